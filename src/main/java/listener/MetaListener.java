package listener;

import model.MetaBuilder;

/**
 * Told of each metadata builder the resolver makes, so it can add what it knows.
 */
public interface MetaListener {
    void onMetaBuild(MetaBuilder builder);
}
