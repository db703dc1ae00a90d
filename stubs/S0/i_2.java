// Stand-in for Compose text input's EditCommand (S0.i_2).
package S0;

public interface i_2 {
    // Applies the command to the buffer.
    void a(j buffer);
}
