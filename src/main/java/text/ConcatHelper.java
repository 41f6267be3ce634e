/*
 * Builds one string from two text pieces and two ints, presizing the builder with lengthCoder.
 */
package text;

public final class ConcatHelper {
    public static String join(int lengthCoder, String staticConsts, int value1, String metaArgs, int value2) {
        return new StringBuilder(lengthCoder).append(staticConsts).append(value1).append(metaArgs).append(value2).toString();
    }
}
