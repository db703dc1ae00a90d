// SKELETON stand-in for Compose (app.material.IconRenderer); members follow.
package app.material;

public class IconRenderer {
}
