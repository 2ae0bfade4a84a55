/*
 * Single-argument Kotlin lambda whose behaviour is chosen by which; context holds the captured
 * object each case needs. Case 0 opens the poetry screen matching a PoetryItem's type and returns
 * Unit. Case 1 turns a collection element into text. Case 2 checks its argument, then returns the
 * result of context's Function0. Case 3 cuts a substring of the captured CharSequence. Any other
 * value passes a Throwable through a transformer function.
 */
package app.keyboard;

import android.content.Intent;
import android.widget.Toast;

import com.briteto.indonesianenglishab.PoetryActivity;
import com.briteto.indonesianenglishab.poetryactivities.EmotionalPoetry;
import com.briteto.indonesianenglishab.poetryactivities.LoveAndRomanticShayari;
import com.briteto.indonesianenglishab.poetryactivities.SadBengaliShayari;
import com.briteto.indonesianenglishab.poetryactivities.StatusShayari;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import model.PoetryItem;

public final class PoetryListAction extends Lambda implements Function1 {
    public final int which;
    public final Object context;

    @Override
    public Object invoke(Object obj) {
        switch(which) {
            case 0:
                PoetryItem item = (PoetryItem)obj;
                PoetryActivity activity = (PoetryActivity)context;
                Utils.checkNotNull(item, "item");
                // Types 1 to 4 each open their own screen. Any other type shows an "Unknown item
                // clicked" toast, and the lambda still returns Unit.
                switch(item.type) {
                        case 1:
                            activity.startActivity(new Intent(activity, LoveAndRomanticShayari.class));
                            break;
                        case 2:
                            activity.startActivity(new Intent(activity, SadBengaliShayari.class));
                            break;
                        case 3:
                            activity.startActivity(new Intent(activity, StatusShayari.class));
                            break;
                        case 4:
                            activity.startActivity(new Intent(activity, EmotionalPoetry.class));
                            break;
                        default:
                            Toast.makeText(activity, "Unknown item clicked", Toast.LENGTH_SHORT).show();
                }
                obj = Unit.INSTANCE;
            break;
            case 1:
                // The check uses identity, so only the very collection held in context prints
                // "(this Collection)". An equal but separate collection goes through
                // String.valueOf, which also turns null into "null".
                obj = obj == (AbstractCollection)context ? "(this Collection)" : String.valueOf(obj);
            break;
            case 2:
                Utils.checkNotNull(obj, "it");
                obj = ((Function0)context).invoke();
            break;
            case 3:
                Utils.checkNotNull(obj, "it");
                CharSequence matcher = (CharSequence) context;
                // The IntRange bounds are inclusive. For example, context "keyboard" with range
                // 0..3 gives "keyb".
                obj = StringsKt.substring(matcher, (IntRange)obj);
            break;
            default:
                Throwable exception = (Throwable)obj;
                Function1 transformer = (Function1) context;
                Object result;
                try {
                    Throwable throwable = (Throwable)transformer.invoke(exception);
                    result = throwable;
                    // The transformed throwable is kept only when its message equals the
                    // original's message or the original's toString(); otherwise the result
                    // becomes null.
                    if(!Utils.areEqual(exception.getMessage(), throwable.getMessage()) && !Utils.areEqual(throwable.getMessage(), exception.toString())) {
                        result = null;
                    }
                } catch (Throwable e) {
                    // A throw from the transformer is caught and turned into a Failure, so the
                    // method returns null. This includes a failed cast or a null result, whose
                    // getMessage call throws.
                    result = ResultKt.createFailure(e);
                }
                return (Throwable) ((result instanceof Failure) ? null : result);
        }
        return obj;
    }

    public PoetryListAction(int which, Object context) {
        super(1);
        this.which = which;
        this.context = context;
    }
}
