package retrofit2;

/**
 * Carries one callback result so it can be delivered later on whatever executor runs this task.
 */
public final class a_2 implements Runnable {
    public final int i;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 j;
    public final Callback k;
    public final Object l;

    public a_2(final DefaultCallAdapterFactory$ExecutorCallbackCall$1 j, final Callback k, final Throwable l) {
        this.i = 0;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    public a_2(final DefaultCallAdapterFactory$ExecutorCallbackCall$1 j, final Callback k, final Response l) {
        this.i = 1;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public final void run() {
        // Kind 0 was built from the Throwable constructor and kind 1 from the Response one, so
        // each cast matches what was stored.
        switch (this.i) {
            case 0: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.c(this.j, this.k, (Throwable)this.l);
                return;
            }
            default: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.d(this.j, this.k, (Response)this.l);
                return;
            }
        }
    }
}
