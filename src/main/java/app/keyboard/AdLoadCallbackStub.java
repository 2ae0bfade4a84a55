package app.keyboard;

/**
 * Ad load callback whose failure handler does nothing; the constructor argument is ignored.
 */
public final class AdLoadCallbackStub extends q3.c_2 {
    public AdLoadCallbackStub(int type) {
    }

    @Override
    public final void b(q3.l_2 loadAdError) {
    }
}
