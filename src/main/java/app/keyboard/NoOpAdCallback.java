package app.keyboard;

/**
 * Ad load callback whose failure handler takes no action.
 */
public final class NoOpAdCallback extends q3.c_2 {
    @Override
    public final void b(q3.l_2 loadAdError) {
    }
}
