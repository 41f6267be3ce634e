/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.mirelio.ratiolayout.base;

public interface RatioBase {

}
