/*
 * Integer ids for the bindable properties that data binding layouts refer to.
 */
package ralveza.training.localize.helper;

public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 1;
}
