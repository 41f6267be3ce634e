package com.mirelio.ratiolayout.models.enums;

/**
 * The dimension of a view that stays fixed.
 */
public enum FixedAttribute {
    HEIGHT(0),

    WIDTH(1);

    /** Constant value. */
    public final int value;

    FixedAttribute(int value) {
        this.value = value;
    }

    /**
     * @param value Value.
     * @return Returns corresponding enumeration to the value.
     * @throws IllegalArgumentException
     */
    public static FixedAttribute fromValue(int value) {
        for (FixedAttribute attribute : values()) {
            if (attribute.value == value) {
                return attribute;
            }
        }
        throw new IllegalArgumentException();
    }
}
