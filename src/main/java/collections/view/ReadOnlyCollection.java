/*
 * Set and Collection with the Kotlin read-only marker, adding no methods.
 */
package collections.view;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlyCollection extends Set, Collection, KMappedMarker {}
