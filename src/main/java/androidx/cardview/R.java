package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {
        public static final int[] a = {16843071, 16843072, 2130968711, 2130968712, 2130968713, 2130968715, 2130968716,
                2130968717, 2130968855, 2130968856, 2130968858, 2130968859, 2130968861};

        private styleable() {}
    }
}
