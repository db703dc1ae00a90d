// Stand-in for the small holder emoji2 / Compose use as a guard (A1.f_2): its capacity and flag as
// given; code synchronizes on the instance.
package A1;

public final class f_2 {
    public final int capacity;
    public final boolean flag;

    public f_2(int capacity, boolean flag) {
        this.capacity = capacity;
        this.flag = flag;
    }
}
