package androidx.coordinatorlayout;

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

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {
        public static final int[] a = {2130969130, 2130969496};
        public static final int[] b = {16842931, 2130969140, 2130969141, 2130969142, 2130969191, 2130969201, 2130969202};

        private styleable() {}
    }
}
