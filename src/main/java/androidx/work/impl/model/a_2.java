package androidx.work.impl.model;

import android.content.Context;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.b;

/**
 * One class serves many unrelated callback interfaces; the int passed to the constructor picks the
 * branch each method takes. Each interface method switches on that value separately, so a value
 * must match the branch of the interface it is handed to.
 */
public final class a_2 implements Function, LibraryVersionComponent.VersionExtractor, ImmutableSortedMap.Builder.KeyTranslator, Continuation, Transformer, Authenticator, Dns {
    public static final a_2 d;
    public static final a_2 e;
    public static final a_2 f;
    public static final a_2 g;
    public static final a_2 h;
    public static final a_2 i;
    public static final a_2 j;
    public static final a_2 k;
    public static final a_2 l;
    public static final a_2 m;
    public static final a_2 n;

    // Selects which of the shared implementations this instance runs.
    public final int c;

    public a_2(int i) {
        this.c = i;
    }

    @Override // androidx.arch.core.util.Function, com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Only 0 reaches WorkSpec.a; every other value falls to the messaging encoder, which fails
        // fast on a null argument.
        switch (this.c) {
            case 0:
                return WorkSpec.a((List) obj);
            default:
                return ProtoEncoderDoNotUse.a((MessagingClientEventExtension) Objects.requireNonNull((MessagingClientEventExtension) obj));
        }
    }

    @Override // okhttp3.Authenticator
    public final Request authenticate(Route route, Response response) {
        // Returning null means no retry with new credentials, so a challenged request ends with
        // the response as it came.
        return null;
    }

    @Override // com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator
    public final Object translate(Object obj) {
        return ImmutableSortedMap.Builder.a(obj);
    }

    @Override // okhttp3.Dns
    public final List lookup(String str) {
        return b.a(str);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // Values 1 to 3 pick a specific extractor; any other value, including 0, falls through to
        // FirebaseCommonRegistrar.a.
        switch (this.c) {
            case 1:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 2:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 3:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only 6 takes the first processor branch; every other value uses the second.
        switch (this.c) {
            case 6:
                return FcmBroadcastProcessor.b(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    static {
        // Shared instances for 0 to 10, so callers can reuse them instead of allocating; field d
        // holds 0, and each later field holds the next value.
        a_2 first = new a_2(0);
        d = first;
        e = new a_2(1);
        f = new a_2(2);
        g = new a_2(3);
        h = new a_2(4);
        i = new a_2(5);
        j = new a_2(6);
        k = new a_2(7);
        l = new a_2(8);
        m = new a_2(9);
        n = new a_2(10);
    }
}
