/*
 * Takes three untyped values and passes them on, each cast to the type its target expects, to one
 * of two static entry points. As a Task continuation it hands them and the finished task to
 * HandleTranslate.translateWithTranslator. As an hc.a_2 callback it passes them and the received
 * argument to r0.OOoooOo.
 */
package com.zendara.voice.translate.model;

import com.applovin.impl.f9;
import com.applovin.impl.hc;
import com.applovin.impl.q5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.TranslatorOptions;

public final class TranslateCallbackHelper implements Continuation, hc.a_2 {

    /**
     * What first, second and third hold depends on which interface the instance is invoked
     * through. Arguments of the wrong type only fail, with ClassCastException, when the callback
     * fires.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TranslateCallbackHelper(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        r0.OOoooOo((s0.a_2) this.first, (f9) this.second, (q5) this.third, (s0) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return HandleTranslate.translateWithTranslator((HandleTranslate) this.first, (TranslatorOptions) this.second, (String) this.third, task);
    }
}
