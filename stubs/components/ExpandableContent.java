// SKELETON stand-in for Compose (components.ExpandableContent); members follow.
package components;

public class ExpandableContent {
}
