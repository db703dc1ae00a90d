// SKELETON stand-in for Compose (components.TitledPanelKt); members follow.
package components;

public class TitledPanelKt {
}
