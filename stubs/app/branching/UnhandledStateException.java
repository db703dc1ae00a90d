// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name; extends the real class.
package app.branching;

public final class UnhandledStateException extends kotlin.NoWhenBranchMatchedException {
}
