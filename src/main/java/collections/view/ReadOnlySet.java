/*
 * ReadOnlyCollection with the Kotlin marker restated, adding no methods.
 */
package collections.view;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public interface ReadOnlySet extends ReadOnlyCollection, Collection, KMappedMarker {}
