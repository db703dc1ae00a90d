// SKELETON stand-in for Compose (app.canvas.m_2); members follow.
package app.canvas;

public class m_2 {
}
