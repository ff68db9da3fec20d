/*
 * Lets a two-argument Function2Adapter serve as a Java BiConsumer by forwarding both arguments to
 * it.
 */
package app.ui.floating

import java.util.function.BiConsumer

class BiConsumerFunctionAdapter(
    val action: Function2Adapter
) : BiConsumer<Any?, Any?> {

    override fun accept(p1: Any?, p2: Any?) {
        action(p1,p2)
    }

}
