/*
 * Gives the app's view models lazy Koin lookups for AppPreference and the two database managers,
 * plus LiveData channels for errors, messages, logout and connection time-out. One
 * SpecialExceptionHandler, built around this instance, is shared through
 * getCoroutineExceptionHandler. getHandleException builds a new GetHandleExceptionHandler on every
 * call, around an optional callback.
 */
package com.zendara.voice.translate.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendara.voice.translate.room.db.DataBaseManager;
import com.zendara.voice.translate.room.db.DataBasePhraseBookManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.koin.java.KoinJavaComponent;

/**
 * Base of the app's view models: the Koin-held preference and databases, and coroutine exception
 * handlers that report to {@link #getError()}. Written in Java so callers may use either the
 * property or the getter form.
 */
public class BaseViewModel extends AndroidViewModel {

    public enum LoadFail { TIME_OUT, FAIL }

    /**
     * Each Lazy resolves its Koin binding on the first getValue call, so a missing definition
     * fails at that getter and not when the view model is constructed.
     */
    private final Lazy<AppPreference> appPreference = KoinJavaComponent.inject(AppPreference.class);
    private final Lazy<DataBaseManager> dbManager = KoinJavaComponent.inject(DataBaseManager.class);
    private final Lazy<DataBasePhraseBookManager> dbPhraseManager =
            KoinJavaComponent.inject(DataBasePhraseBookManager.class);

    /** Read by SpecialExceptionHandler, which posts a failed coroutine's message here. */
    public final MutableLiveData<String> _error = new MutableLiveData<>();
    /**
     * Subclasses write through these protected fields, while the getters below hand out only the
     * read-only LiveData type.
     */
    protected final MutableLiveData<Object> _message = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> _logOut = new MutableLiveData<>();
    private final MutableLiveData<Boolean> connectTimeOut = new MutableLiveData<>();

    /**
     * Created once per view model, so every coroutine given getCoroutineExceptionHandler shares
     * this one handler.
     */
    private final CoroutineExceptionHandler coroutineExceptionHandler =
            new SpecialExceptionHandler(CoroutineExceptionHandler.Key, this);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public AppPreference getAppPreference() {
        return appPreference.getValue();
    }

    public DataBaseManager getDbManager() {
        return dbManager.getValue();
    }

    public DataBasePhraseBookManager getDbPhraseManager() {
        return dbPhraseManager.getValue();
    }

    public CoroutineExceptionHandler getCoroutineExceptionHandler() {
        return coroutineExceptionHandler;
    }

    /** A handler that swallows the failure. */
    public CoroutineExceptionHandler getHandleException() {
        // Passing null means no callback is attached.
        return getHandleException(null);
    }

    public CoroutineExceptionHandler getHandleException(Function1<Throwable, Unit> function) {
        // A fresh handler is returned on each call; function may be null, as the no-argument
        // overload passes.
        return new GetHandleExceptionHandler(CoroutineExceptionHandler.Key, function);
    }

    public LiveData<String> getError() {
        return _error;
    }

    public LiveData<Object> getMessage() {
        return _message;
    }

    public LiveData<Boolean> getLogOut() {
        return _logOut;
    }

    /**
     * Unlike the other getters, this returns the mutable object, so code outside the class can set
     * the time-out flag.
     */
    public MutableLiveData<Boolean> getConnectTimeOut() {
        return connectTimeOut;
    }
}
