// SKELETON stand-in for Compose (D0.m_2); members follow.
package D0;

public class m_2 {
}
