package importer;

import app.importer.PageEvent;

/**
 * Text another app shared with this one (SEND text/plain): the text, with its title and subject
 * when given. Sent to the page as an event.
 */
public final class SharedText extends PageEvent {
    public final String text;
    public final String title;
    public final String subject;

    public SharedText(String text, String title, String subject) {
        this.text = text;
        this.title = title;
        this.subject = subject;
    }
}
