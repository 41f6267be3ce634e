package app.firebase.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * One factory class serves five registrars; the shared instances below fix each kind so callers
 * never need to construct one.
 */
public final class RegistrarFactory implements ComponentFactory {
    public static final RegistrarFactory transportFactory = new RegistrarFactory(0);
    public static final RegistrarFactory heartBeatFactory = new RegistrarFactory(1);
    public static final RegistrarFactory installationsFactory = new RegistrarFactory(2);
    public static final RegistrarFactory messagingFactory = new RegistrarFactory(3);
    public static final RegistrarFactory userAgentFactory = new RegistrarFactory(4);
    // Selects which registrar's component this factory creates
    public final int kind;

    public RegistrarFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object a(ComponentContainer componentContainer) {
        // Kinds 0 to 3 pick a registrar explicitly; any other value, including 4 and out-of-range
        // numbers, falls through to the user agent publisher.
        switch (this.kind) {
            case 0: {
                return TransportRegistrar.a(componentContainer);
            }
            case 1: {
                return DefaultHeartBeatController.d(componentContainer);
            }
            case 2: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 3: {
                return FirebaseMessagingRegistrar.a(componentContainer);
            }
        }
        // Reached for kind 4 and for every unmatched kind, so a wrong number silently yields a
        // user agent component.
        return DefaultUserAgentPublisher.b(componentContainer);
    }
}
