/*
 * Mutable Map carrying the Kotlin marker that can convert to ReadOnlyMap.
 */
package collections.view;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMapView extends Map, KMutableMap {
	ReadOnlyMap toReadOnly();
}
