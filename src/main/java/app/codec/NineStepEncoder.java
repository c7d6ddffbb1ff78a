/*
 * Supplies one shared ObjectEncoder and records nine EncodedType field descriptors, tagged 1 to 9,
 * with PreferenceValueFactory the first time the class is initialized. Tags 1 to 8 pass through
 * addField, which hands back the builder for the next tag. Tag 9 goes to register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class NineStepEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, and static initializers run in text order, so this
     * instance is constructed before any descriptor is recorded; the empty constructor does not
     * need them.
     */
    public static final NineStepEncoder INSTANCE = new NineStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 9 in order.
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        IntBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.value = 2;
        IntBuilder tagBuilder3 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
        tagBuilder3.value = 3;
        IntBuilder tagBuilder4 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder3.build()));
        tagBuilder4.value = 4;
        IntBuilder tagBuilder5 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder4.build()));
        tagBuilder5.value = 5;
        IntBuilder tagBuilder6 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder5.build()));
        tagBuilder6.value = 6;
        IntBuilder tagBuilder7 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder6.build()));
        tagBuilder7.value = 7;
        IntBuilder tagBuilder8 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder7.build()));
        tagBuilder8.value = 8;
        IntBuilder tagBuilder9 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder8.build()));
        tagBuilder9.value = 9;
        // Tag 9 is the only descriptor passed to register rather than addField. Adding a tenth
        // field means turning this call into addField and registering the new last tag.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder9.build()));
    }

    private NineStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
