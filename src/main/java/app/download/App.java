package app.download;

/**
 * The name the web clients log under (AppLog).
 */
public abstract class App extends AppLog {
}
