/*
 * Models a fixed set of tiers as final nested subclasses of an abstract base that holds no state.
 * Each subclass defines equality by type: equals is true for any object of the same subclass, and
 * hashCode returns a fixed number distinct per subclass. Equal objects therefore always hash
 * alike, and tiers can serve as map keys or set members. Tier1, Tier2 and DefaultTier each publish
 * a shared INSTANCE created when the class loads. toString returns a label, which for DefaultTier
 * is Default.
 */
package app.tier;

public abstract class SubscriptionTier {

    // The argument is ignored; subclasses pass 0.
    public SubscriptionTier(int i) {
        // Delegates to the private no-argument constructor, which does no work, since the base
        // keeps no fields.
        this();
    }

    private SubscriptionTier() {

    }

    public static final class Tier1 extends SubscriptionTier {
        public static final Tier1 INSTANCE = new Tier1();
        private Tier1() {
            super(0);
        }
        @Override
        public String toString() {
            return "Tier1";
        }

        @Override
        public boolean equals(Object other) {
            // The identity test is only a fast path; instanceof alone gives the same answer and is
            // false for null, so equals(null) returns false.
            if (this == other) return true;
            return other instanceof Tier1;
        }

        @Override
        public int hashCode() {
            // Tier2 and Tier3 use the next two numbers and DefaultTier uses 998479985, so no two
            // tiers share a hash.
            return 1919842495;
        }
    }

    public static final class Tier2 extends SubscriptionTier {
        public static final Tier2 INSTANCE = new Tier2();
        private Tier2() {
            super(0);
        }
        @Override
        public String toString() {
            return "Tier2";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Tier2;
        }

        @Override
        public int hashCode() {
            return 1919842496;
        }
    }

    public static final class Tier3 extends SubscriptionTier {
        // An instance is created when the class loads but is not kept.
        static {
            new Tier3();
        }

        private Tier3() {
            super(0);
        }

        @Override
        public String toString() {
            return "Tier3";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Tier3;
        }

        @Override
        public int hashCode() {
            return 1919842497;
        }
    }

    public static final class DefaultTier extends SubscriptionTier {
        public static final DefaultTier INSTANCE = new DefaultTier();
        private DefaultTier() {
            super(0);
        }
        @Override
        public String toString() {
            return "Default";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof DefaultTier;
        }

        @Override
        public int hashCode() {
            return 998479985;
        }
    }
}
