/*
 * Handles clicks for a KeyboardHolder; index chooses the action. Index 0 moves the holder's view
 * into its container and installs that container as the service's input view. Indexes 1 to 4 only
 * call getClass on the holder. Any other index opens this package's store page, first with a
 * market link and, when nothing handles that, with the web address.
 */
package app.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import holder.KeyboardHolder;

public final class ViewActionListener implements View.OnClickListener {
    public final int index;
    public final KeyboardHolder hostHolder;

    public ViewActionListener(KeyboardHolder hostHolder, int index) {
        this.index = index;
        this.hostHolder = hostHolder;
    }

    @Override
    public void onClick(View view) {
        final int index = this.index;
        final KeyboardHolder hostHolder = this.hostHolder;
        switch(index) {
            case 0:
                final AbaMainKeyboardView service = (AbaMainKeyboardView)hostHolder.service;
                // The swap uses the service's own keyboardHolder, not the hostHolder this listener
                // was built with.
                final KeyboardHolder keyboardHelper = service.keyboardHolder;
                final AbaMainKeyboardView keyboard = (AbaMainKeyboardView)keyboardHelper.keyboard;
                if(keyboard != null) {
                    final View keyboardView = keyboard.keyboardView;
                    if(keyboardView != null) {
                        final int measuredHeight = keyboardView.getMeasuredHeight();
                        // The container is refilled only when the keyboard view already has a
                        // positive measured height, so the new view keeps that exact height. For
                        // example, a keyboard measured at 600 gives a frame that is MATCH_PARENT
                        // wide and 600 high.
                        if(measuredHeight > 0) {
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    measuredHeight);
                            ((FrameLayout)keyboardHelper.container).removeAllViews();
                            ((FrameLayout)keyboardHelper.container).addView((ViewGroup)keyboardHelper.view, layoutParams);
                        }
                    }
                }
                final View inputView = (FrameLayout)keyboardHelper.container;
                // A view can have only one parent, so the container is detached from its current
                // ViewGroup before setInputView attaches it again. Otherwise Android throws
                // IllegalStateException.
                final ViewParent parent = inputView.getParent();
                if(parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup)inputView.getParent()).removeView(inputView);
                }
                service.setInputView(inputView);
                // Makes the service check again whether the new input view should be shown.
                service.updateInputViewShown();
            break;
            case 1:
                hostHolder.getClass();
            break;
            case 2:
                hostHolder.getClass();
            break;
            case 3:
                hostHolder.getClass();
            break;
            case 4:
                hostHolder.getClass();
            break;
            default:
                Object hostContext = hostHolder.context;
                try {
                    // The market link is tried first. If no activity can handle it, startActivity
                    // throws ActivityNotFoundException, and the catch retries with the web store
                    // address. NEW_TASK allows the context to be something other than an Activity.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((Context)hostContext).getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Context)hostContext).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    hostContext = ((Context)hostContext);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ((Context)hostContext).getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Context)hostContext).startActivity(intent);
                }
        }
    }
}
