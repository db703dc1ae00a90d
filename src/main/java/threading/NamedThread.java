package threading;

/**
 * A worker thread carrying its pool's name.
 */
public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
