package app.ads3;

public final class RequestSubscriber {
    public static void subscribe(ej.a_2 builder, wi.k_2 scheduler,
                                 xi.a_2 compositeDisposable) {
        // Passes scheduler to builder and adds the built result to compositeDisposable.
        compositeDisposable.b(builder.d(scheduler).a());
    }
}
