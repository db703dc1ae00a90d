/*
 * Contract for creating, starting and listing install sessions by ID.
 */
package app.install;

import java.util.List;

public interface SessionRegistry {
    List getSessions();

    String createSession(InstallRequest request);

    void startSession(String sessionId);
}
