// Stand-in for Compose's MeasurePolicy under a renamed name (recorded only).
package uilayout;

public interface MeasurePolicy extends B0.H_2 {
}
