package app.keyboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import api.DictionaryApi;

import com.google.android.gms.internal.ads.jk0;
import com.briteto.indonesianenglishab.DictionaryActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import network.RetrofitHolder;

import q8.p0_2;
import q8.u0_2;
import q8.v0_2;

/**
 * Click handler whose mode picks the action: 0 looks up the word typed in the search field, and
 * any other value clears the field and hides the progress bar.
 */
public final class DictionarySearchListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final int mode;

    public DictionarySearchListener(DictionaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                int i = DictionaryActivity.INIT_MARKER;
                String word = ((EditText) activity.getBinding().searchInput).getText().toString();
                activity.setLoading(true);
                // Build the shared client on first use
                if (RetrofitHolder.instance == null) {
                    p0_2 platform = p0_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    b8.v_2 urlBuilder = new b8.v_2();
                    urlBuilder.c(null, "https://api.dictionaryapi.dev/api/v2/");
                    b8.w_2 baseUrl = urlBuilder.a();
                    List pathSegments = baseUrl.f;
                    // A base URL ending in "/" has an empty last path segment, e.g. "api/v2/"
                    // gives ["api", "v2", ""]. Without the slash this throws before the shared
                    // instance is built.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    j6.n_2 gson = new j6.n_2();
                    converterFactories.add(new r8.a_2(gson));
                    b8.c0_2 client = new b8.c0_2();
                    Executor executor = platform.a();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    q8.r_2 defaultAdapter = new q8.r_2(executor);
                    // When platform.a is set, one extra adapter factory and one extra converter
                    // are added below, so the list sizes depend on this flag.
                    int java8 = platform.a ? 1 : 0;
                    adapterFactories.addAll(java8 != 0 ? Arrays.asList(new q8.i_2[]{q8.n_2.a, defaultAdapter})
                            : Collections.singletonList(defaultAdapter));
                    // Capacity counts the built-in converter, the added ones and the optional
                    // extra: with gson only and the flag set, 1 + 1 + 1 = 3.
                    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + java8);
                    q8.g_2 builtIn = new q8.g_2();
                    builtIn.a = true;
                    // The built-in converter goes ahead of gson, so it is consulted first.
                    converters.add(builtIn);
                    converters.addAll(converterFactories);
                    converters.addAll(java8 != 0 ? Collections.singletonList(q8.c0_2.a) : Collections.emptyList());
                    RetrofitHolder.instance = new v0_2(client, baseUrl, Collections.unmodifiableList(converters),
                            Collections.unmodifiableList(adapterFactories), executor, false);
                }
                v0_2 retrofit = RetrofitHolder.instance;
                Checks.checkNotNull(retrofit);
                // Validate the API declaration before creating its proxy
                if (!DictionaryApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Walks the interface and every super-interface breadth-first; a type parameter on
                // any of them is rejected.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(DictionaryApi.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != DictionaryApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(DictionaryApi.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // When retrofit.e is set, each declared non-static method is passed to retrofit.b
                // before the proxy is made. Default methods are skipped only when platform.a is
                // set.
                if (retrofit.e) {
                    p0_2 platform = p0_2.c;
                    for (Method method : DictionaryApi.class.getDeclaredMethods()) {
                        if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                ((DictionaryApi) Proxy.newProxyInstance(DictionaryApi.class.getClassLoader(),
                        new Class[]{DictionaryApi.class}, new u0_2(retrofit)))
                        .lookupWord("en", word).r(new jk0(3, activity));
                return;
            default:
                // Any mode other than 0 resets the search screen; visibility 8 is View.GONE.
                int j = DictionaryActivity.INIT_MARKER;
                ((EditText) activity.getBinding().searchInput).setText("");
                ((ProgressBar) activity.getBinding().progressBar).setVisibility(8);
        }
    }
}
