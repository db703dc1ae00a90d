/*
 * Map carrying the Kotlin read-only marker that can convert to MutableMapView.
 */
package collections.view;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ReadOnlyMap extends Map, KMappedMarker {
	MutableMapView toMutable();
}
