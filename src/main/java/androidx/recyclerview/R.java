package androidx.recyclerview;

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
        public static final int[] a = {16842948, 16842987, 16842993, 2130968988, 2130968989, 2130968990, 2130968991,
                2130968992, 2130969139, 2130969425, 2130969472, 2130969483};

        private styleable() {}
    }
}
