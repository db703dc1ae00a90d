/*
 * Page event subtype with no fields, so it carries no data of its own.
 */
package app.importer;

public final class EmptyState extends PageEvent {
}
