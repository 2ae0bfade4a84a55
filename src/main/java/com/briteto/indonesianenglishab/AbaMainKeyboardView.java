/*
 * Turns on-screen key codes and hardware key events into text sent through the current
 * InputConnection. Letters and digits collect in the composing buffer; each one runs a prefix
 * search on the shared PrefixSearcher and shows the matches, re-cased to the typed prefix, in a
 * list that trades visibility with the top button row. Layouts are CustomKeyboard objects built in
 * onInitializeInterface and swapped on the view by identity in onKey. onStartInput sets phoneMode,
 * emailMode and predictionOn from the editor's input type, and onStartInputView rebuilds the whole
 * view, emoji popup included, through onCreateInputView.
 */
package com.briteto.indonesianenglishab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DataSetObservable;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import actions.BackspaceClickListener;

import callbacks.ItemClickListener;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

import emoji.EmojiAdapter;
import emoji.EmojiCategoryPage;
import emoji.EmojiClickHandler;
import emoji.EmojiPagerAdapter;
import emoji.EmojiPopup;
import emoji.EmojiStore;
import emoji.EmojiStoreGridPage;
import emoji.EmojiTabListener;
import emoji.EmojiTouchListener;

import emojidata.EmojiCars;
import emojidata.EmojiNature;
import emojidata.EmojiObjects;
import emojidata.EmojiSmileys;
import emojidata.EmojiSymbols;

import holder.KeyboardHolder;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.keyboard.ActionClickListener;
import app.keyboard.CandidateView;
import app.keyboard.CustomKeyboard;
import app.keyboard.SuggestionCommitListener;
import app.keyboard.PrefixSearcher;
import app.keyboard.SpeechRecognitionListener;
import app.keyboard.SuggestionAdapter;
import app.keyboard.KeyboardActionListener;
import app.keyboard.TrieNode;
import app.keyboard.ViewActionListener;

import listeners.PopupLayoutListener;

import tasks.DictionaryLoadTask;

import themes.ThemeClickListener;

import translit.CharMap;

@SuppressLint({"NewApi"})
// Main InputMethodService: Indonesian and English layouts, symbol and emoji pages,
// word prediction from a bundled dictionary, email/phone modes and themes.
public class AbaMainKeyboardView extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

    // Filled by onCreate, which appends thirteen short English words each time it runs; being
    // static, the list is shared by every instance of the service in the process.
    public static final ArrayList commonWords = new ArrayList();
    // Tracks the view's shift flag on the English and email pages; most setShifted calls update it
    // alongside, and the shift key reads it to choose between unshifting and moving to the capital
    // page.
    public boolean shifted;
    // Root of the input view; onCreate inflates layout2, but onCreateInputView replaces it on each
    // call with the layout chosen by themeIndex.
    public LinearLayout keyboardLayout;
    // Row that takes the suggestion list's place: showSuggestions and hideSuggestions give the two
    // opposite visibilities, using INVISIBLE so the strip keeps its height.
    public LinearLayout topButtons;
    public RecyclerView suggestionList;
    // Words behind the current suggestion adapter and the list commitSuggestion indexes into;
    // refreshSuggestions, refreshCandidates, showTypedWord and updateCandidateBar each replace it
    // with a new list.
    public List suggestions;
    // Asset path of the custom font, read from the "fontdata" preference; an empty value leaves
    // the system typefaces as they are.
    public String fontData;
    // Same object as PrefixSearcher.instance, shared by all service instances in the process.
    public PrefixSearcher dictionary;
    // Whether letters are composed and looked up; onStartInput resets it for each field and turns
    // it off for passwords, email, URI, filter, auto-complete and web fields, and while it is off
    // handleCharacter commits each character directly.
    public boolean predictionOn;
    // True only when the editor asked for auto-complete and the service runs fullscreen; then the
    // editor's CompletionInfo list replaces the dictionary words in the candidates bar.
    public boolean fullscreenCompletions;
    // When set, a non-word character in handleCharacter and enter on an action field commit the
    // first suggestion rather than the typed letters; separator keys in onKey commit the first
    // suggestion regardless.
    public boolean autoComplete;
    // Display width the keyboards were last built for; onInitializeInterface rebuilds them only
    // when getMaxWidth differs.
    public int lastMaxWidth;
    // Set true by the caps-lock code -11 and by updateShiftState when the cursor wants a capital;
    // shift presses clear it. While it is true an upper-case letter does not send the view back to
    // englishAlphaKeyboard.
    public boolean autoCapitalize;
    // Meta-key state (shift, alt, sym) tracked by MetaKeyKeyListener across hardware key presses;
    // onStartInput zeroes it for a new field but keeps it on restart.
    public long metaState;
    // Adapter currently set on suggestionList; it is rebuilt for each new non-empty list rather
    // than updated in place.
    public SuggestionAdapter adapter;
    public SharedPreferences defaultPrefs;
    // Keyboard chosen in onStartInput whose enter key gets the editor's action icon; the view
    // itself is given its keyboard elsewhere, mainly in onCreateInputView.
    public CustomKeyboard currentKeyboard;
    // Characters that end a word in onKey, read from a string resource; a code also found in
    // specialSeparators goes through handleCharacter instead of committing the word in onKey.
    public String wordSeparators;
    public String specialSeparators;
    public EditorInfo currentInfo;
    public ImageView copyButton;
    // Text colour for the suggestion adapter, picked from themeIndex in onCreateCandidatesView.
    public int suggestionColor;
    // The CustomKeyboard fields are built in onInitializeInterface and compared by identity in
    // onKey to decide the next page; they stay null until that first call.
    public CustomKeyboard symbolsKeyboardA;
    public CustomKeyboard symbolsKeyboardB;
    public CustomKeyboard famousWordsKeyboardB;
    public CustomKeyboard famousWordsKeyboardB2;
    public CustomKeyboard alphaKeyboardA;
    public CustomKeyboard alphaKeyboardB;
    public CustomKeyboard englishAlphaKeyboard;
    public CustomKeyboard englishAcKeyboard;
    public SharedPreferences appPrefs;
    public CustomKeyboard englishAcsKeyboard;
    public ImageView settingsButton;
    public CustomKeyboard englishSymbolsKeyboardA;
    public ImageView fontButton;
    public CustomKeyboard englishSymbolsKeyboardB;
    public KeyboardHolder keyboardHolder;
    public CustomKeyboard smileyKeyboard;
    // Keyboard view found in the inflated layout; it is null until onCreateInputView runs, which
    // is why several key branches check it first.
    public AbaKeyboardView keyboardView;
    public CustomKeyboard emojiKeyboard;
    // Candidate strip added to the candidates view; showCandidates gives it a copy of each word
    // list.
    public CandidateView wordsBar;
    public CustomKeyboard famousWordsKeyboardA;
    // Set to this in onCreate and used as the context of the toast in loadPreferences.
    public AbaMainKeyboardView serviceInstance;
    public CustomKeyboard numbersKeyboard;
    // The editor's completions from onDisplayCompletions; pickCompletion commits one by position
    // while fullscreenCompletions holds.
    public CompletionInfo[] completionInfos;
    public CustomKeyboard emailKeyboardA;
    public CustomKeyboard bengaliEmailKeyboard;
    public SharedPreferences prefs;
    public CustomKeyboard phoneKeyboard;
    public SharedPreferences.Editor prefsEditor;
    public CustomKeyboard bengaliEmailKeyboardB;
    public boolean vibrateOnKey;
    public EmojiPopup emojiPopup;
    public boolean soundOnKey;
    // Preference "prefKeyPreview": onPress enables the key preview only when it is set.
    public boolean keyPreview;
    // Flipped by the toggle button (ActionClickListener type 0), which labels itself from it.
    public boolean languageToggled;
    public CustomKeyboard emailKeyboardC;
    public Vibrator vibrator;
    // Letters typed since the last commit; it mirrors the editor's composing region, which
    // refreshSuggestions and refreshCandidates set from it, and commitSuggestion and cursor moves
    // empty it.
    public final StringBuilder composing = new StringBuilder();
    // Set when the shift key or -100 moves from alphaKeyboardA to alphaKeyboardB; the next key
    // that reaches the final branch of onKey returns the view to alphaKeyboardA, so that shift
    // lasts one character.
    public boolean shiftPending = false;
    // Theme number from the "backgrounds" preference; onCreateInputView and onCreateCandidatesView
    // accept 0 to 20, while backgroundIds and the -17 cycle cover only 0 to 9.
    public int themeIndex = 0;
    // 0 selects the alphaKeyboardA family and 1 the English family; saved under "INPUT_LANGUAGE"
    // by saveInputLanguage, and updateShiftState acts only when it is 1.
    public int inputLanguage = 0;
    // Indexed by themeIndex in setBackground, so the ten entries allow indexes 0 to 9.
    public final int[] backgroundIds = {
            R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1,R.drawable.font_bgab_1
    };
    // Set for email-address fields; it hides the suggestion list, selects the email layouts and
    // stops automatic shifting. onStartInput sets it for text fields but leaves it as it was for
    // number, phone, date and other classes.
    public boolean emailMode = false;
    // "ADD_SPACE" makes the next suggestion commit append a space; commitSuggestion compares it
    // with ==, which matches because both sides are the same interned literal, and empties it
    // after use.
    public String pendingSuffix = "";
    // When true, handleCharacter commits each typed character through CharMap.map, passing through
    // characters missing from the map; onStartInputView and onDestroy set it false.
    public boolean transliterate = false;
    // Variation bits of the text field's input type, stored by onStartInput for text-class fields.
    public int inputVariation;
    // Boxed flag for number, phone and date fields, unboxed wherever it is tested; while set, keys
    // commit directly and shift from a symbol page returns to phoneKeyboard.
    public Boolean phoneMode;

    // Android creates the service through this no-argument constructor; views, preferences and
    // keyboards are set up later by the lifecycle callbacks.
    public AbaMainKeyboardView() {
        // Touches the transliteration table so that it is loaded with the service
        Object charMap = CharMap.map;
        inputVariation = 0;
        phoneMode = Boolean.FALSE;
    }

    // Decides whether a key extends the composing word or ends it: 'a' and '7' extend it, while
    // '.', ' ' and newline do not.
    public static boolean isWordChar(int c) {
        return Character.isLetter(c) || Character.isDigit(c);
    }

    // The dictionary word with the letters as the user typed them at its start: "Ru" and "rumah"
    // give "Rumah".
    public static String matchTypedCase(String typed, String word) {
        // A word shorter than the typed text comes back unchanged. Otherwise the typed text
        // replaces the word's first characters outright, so "RUm" and "rumah" give "RUmah".
        if (word.length() < typed.length()) {
            return word;
        }
        return typed + word.substring(typed.length());
    }

    // Replaces one of Typeface's static faces (DEFAULT, MONOSPACE) with the font file at path in
    // the assets. An empty or missing path leaves the face as it is.
    public static void replaceTypeface(Context context, String staticField, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // Reflection writes the named static field of Typeface with a null receiver; any
        // exception, such as a missing asset or field, is printed and the face is left as it was.
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
            Field field = Typeface.class.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Needs onCreateInputView to have run, since the popup and its anchor view are built there.
    // New commit and backspace listeners are attached on each call, after the popup is shown.
    public final void showEmojiPopup() {
        emojiPopup.showAtLocation(emojiPopup.view, Gravity.BOTTOM, 0, 0);
        emojiPopup.onEmojiClickedListener = new SuggestionCommitListener(this);
        emojiPopup.onBackspaceClickedListener = new BackspaceClickListener(28, this);
    }

    public final void handleBackspace() {
        StringBuilder composing = this.composing;
        int length = composing.length();
        // Three cases by composing length: "rum" becomes "ru" and refreshSuggestions rewrites the
        // composing region and list; a single letter is cleared, commitText("", 0) replaces the
        // composing region with nothing and showTypedWord hides the list; with nothing composing a
        // DEL key event goes to the editor.
        if (length > 1) {
            composing.delete(length - 1, length);
            refreshSuggestions();
        } else if (length > 0) {
            composing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            showTypedWord();
        } else {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void switchToEnglish(int primaryCode) {
        // Only key code -12 gives feedback here; the letter codes that also call this method get
        // it afterwards from handleCharacter. inputLanguage is not changed, and in phoneMode
        // nothing happens.
        if (!phoneMode) {
            if (primaryCode == -12) {
                if (vibrateOnKey) {
                    vibrateKey();
                }
                if (soundOnKey) {
                    playClick();
                }
            }
            if (!emailMode) {
                keyboardView.setKeyboard(englishAlphaKeyboard);
            } else {
                keyboardView.setKeyboard(emailKeyboardA);
            }
        }
    }

    public final void toggleSymbols() {
        AbaKeyboardView view = this.keyboardView;
        if (view == null) {
            return;
        }
        CustomKeyboard current = view.getKeyboard();
        Keyboard next;
        // Any page except symbolsKeyboardA, symbolsKeyboardB and famousWordsKeyboardB opens
        // symbolsKeyboardA; those three go back to alphaKeyboardA, so the key toggles between
        // symbols and letters.
        if (current != symbolsKeyboardA && current != symbolsKeyboardB && current != famousWordsKeyboardB) {
            next = symbolsKeyboardA;
        } else {
            next = alphaKeyboardA;
        }
        // A Keyboard object keeps its own shift flag between uses, so the symbols page is
        // unshifted before it is shown.
        if (next == symbolsKeyboardA) {
            next.setShifted(false);
        }
        keyboardView.setKeyboard(next);
        // Clearing shiftPending stops the one-shot shift from switching the view again on the next
        // key.
        if (shiftPending) {
            shiftPending = false;
        }
    }

    public final void showCompletions(List completions, boolean typedWordValid, boolean haveMinimalSuggestion) {
        PrintStream out = System.out;
        out.println("completions>> " + completions);
        out.println("wordChoices>> null");
        out.println("completions>> " + typedWordValid);
        out.println("typedWordValid>> " + haveMinimalSuggestion);

        // Only the list is used; the two flags are merely printed. A non-empty list gets a fresh
        // SuggestionAdapter after the old adapter's words are cleared and it is notified; in
        // emailMode the list is hidden instead. A null or empty list hides the strip, which brings
        // back the top buttons.
        if (completions != null && completions.size() > 0) {
            if (emailMode){
                hideSuggestions();
                return;
            }
            showSuggestions();
            if (adapter != null) {
                adapter.words.clear();
                adapter.notifyDataSetChanged();
            }
            adapter = new SuggestionAdapter(this, completions, suggestionColor);
            try {
                suggestionList.setAdapter(adapter);
            }catch (Exception  e){
                e.printStackTrace();
            }
        } else {
            try {
                hideSuggestions();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    // Character.toChars turns code points above U+FFFF into a surrogate pair; a negative code or a
    // missing connection throws, the exception is dropped, and nothing is committed.
    public final void commitCodePoint(int keyEventCode) {
        try {
            getCurrentInputConnection().commitText(String.valueOf(Character.toChars(keyEventCode)), 1);
        }catch (Exception e){
        }
    }

    public final void commitSuggestion(InputConnection ic, int index) {
        StringBuilder composing = this.composing;
        // With nothing composing, or in emailMode, only the list is hidden and nothing is
        // committed.
        if (composing.length() <= 0 || emailMode) {
            hideSuggestions();
        } else {
            showSuggestions();
            // Example: composing "ru", suggestions ["rumah", "rusa"] and index 1 commit "rusa", or
            // "rusa " when pendingSuffix is "ADD_SPACE"; index 5 is out of range and commits "ru"
            // as typed. The commit replaces the composing region set by refreshSuggestions.
            if (suggestions != null && suggestions.size() > index) {
                String word = (String) suggestions.get(index);
                if (pendingSuffix == "ADD_SPACE") {
                    ic.commitText(word + " ", 1);
                    pendingSuffix = "";
                } else {
                    ic.commitText(word, 1);
                }
            } else {
                ic.commitText(composing, 1);
            }
            // The buffer is emptied after the commit so the next letter starts a new word;
            // updateCandidateBar then hides the candidates view.
            composing.setLength(0);
            updateCandidateBar();
        }
    }

    public final void hideSuggestions() {
        try {
            // With suggestionList still null, before onCreateInputView, the call throws inside the
            // try and is only printed, so the method may be called at any point.
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.INVISIBLE);
                topButtons.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshSuggestions() {
        // Needs a connection and the dictionary; with either null it throws NullPointerException,
        // which handleCharacter catches around its call.
        suggestions = new ArrayList();
        InputConnection ic = getCurrentInputConnection();
        StringBuilder composing = this.composing;
        // setComposingText shows the typed letters in the editor as the composing region, which a
        // later commitText replaces. The search uses the lower-case prefix and each result is
        // re-cased with matchTypedCase: typing "Ru" turns "rumah" into "Rumah".
        ic.setComposingText(composing, 1);
        suggestions = dictionary.search(composing.toString().toLowerCase());
        for(int i = 0; i < suggestions.size(); i++){
            suggestions.set(i, matchTypedCase(composing.toString(), (String) suggestions.get(i)));
        }
        showCompletions(suggestions, true, true);
    }

    public final void loadPreferences() {
        // prefs and defaultPrefs both come from getDefaultSharedPreferences, so the theme and the
        // font are read from the same file.
        themeIndex = prefs.getInt("backgrounds", 0);
        try {
            // A read failure is ignored and fontData keeps its previous value.
            fontData = defaultPrefs.getString("fontdata", "");
        }catch (Exception e){
        }
        // An empty path passes this test and replaceTypeface returns at once; the toast appears
        // only when fontData is still null, meaning no read has succeeded.
        if(fontData!=null) {
            replaceTypeface(this, "DEFAULT", fontData);
            replaceTypeface(this, "MONOSPACE", fontData);
            return;
        }
        Toast.makeText(serviceInstance,"Nothing",Toast.LENGTH_SHORT).show();
    }

    public final void handleCharacter(int primaryCode) {
        StringBuilder composing = this.composing;

        if(vibrateOnKey){
            vibrateKey();
        }
        if (soundOnKey) {
            playClick();
        }

        // The mapped text is committed straight to the editor; the character then continues
        // through the steps below as well.
        if(transliterate){
            InputConnection ic = getCurrentInputConnection();
            String str = String.valueOf((char)primaryCode);
            if(transliterate){
                StringBuilder builder = new StringBuilder();
                for (char ch : str.toCharArray()) {
                    String mapped = CharMap.map.get(ch);
                    if (mapped != null) {
                        builder.append(mapped);
                    } else {
                        builder.append(ch);
                    }
                }
                str = builder.toString();
            }
            ic.commitText(str, 1);
        }

        // The view's shift flag is applied only while the input view is shown, since hardware keys
        // also reach here through translateKeyDown. Example: code 97 with the view shifted becomes
        // 65, 'A'.
        if (isInputViewShown()) {
            if (keyboardView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }
        if (predictionOn) {
            try {
                // Phone and email fields skip composing and commit each character at once.
                if (phoneMode || emailMode) {
                    commitCodePoint(primaryCode);
                } else {
                    // Visibility is decided from the buffer before this key: the first letter of a
                    // word hides the strip, and refreshSuggestions shows it again if any word
                    // matches.
                    if(composing.length() > 0  && !emailMode){
                        showSuggestions();
                    }else{
                        hideSuggestions();
                    }
                    if (isWordChar(primaryCode)) {
                        composing.append((char) primaryCode);
                        try {
                            refreshSuggestions();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    } else {
                        // A non-word character ends the word: the first suggestion (autoComplete)
                        // or the typed letters are committed, then the character itself. With "ru"
                        // composed, "rumah" as first match and autoComplete on, a comma commits
                        // "rumah" and then ",".
                        if (autoComplete) {
                            commitSuggestion(getCurrentInputConnection(), 0);
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                        commitCodePoint(primaryCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With prediction off every character is committed on its own, without touching the
            // buffer.
            commitCodePoint(primaryCode);
        }
        if (!emailMode){
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    public final void sendKeyCode(int keyEventCode) {
        // A down and an up event are sent so the editor sees a full key press; callers here use it
        // for delete, enter, digits and the Alt+Space word.
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(
                KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(
                KeyEvent.ACTION_UP, keyEventCode));
    }

    public final void pickCompletion(int position) {
        CompletionInfo[] infos = completionInfos;
        // With app completions in fullscreen, the CompletionInfo at position is committed and the
        // adapter is rebuilt over the current suggestions; an out-of-range position falls through
        // to the dictionary path.
        if (fullscreenCompletions && infos != null && position >= 0 && position < infos.length) {
            CompletionInfo ci = infos[position];
            System.out.println("ci ->->->> "+ci);
            getCurrentInputConnection().commitCompletion(ci);
            if (adapter != null) {
                adapter.words.clear();
                adapter.notifyDataSetChanged();
            }
            adapter = new SuggestionAdapter(this, suggestions, suggestionColor);
            suggestionList.setAdapter(adapter);
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composing.length() > 0) {
            System.out.println("index "+position);
            pendingSuffix = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), position);
        } else if (composing.length() == 0) {
            System.out.println("index "+position);
            pendingSuffix = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), position);
        }
    }

    public final void setBackground(int id) {
        try {
            // id must be 0 to 9 for backgroundIds; only an OutOfMemoryError while loading the
            // drawable is caught, and then the old background stays.
            Drawable drawable = getResources().getDrawable(backgroundIds[id]);
            keyboardView.setBackground(drawable);
        } catch (OutOfMemoryError ignoredE) {
        }
    }

    @Override public final void onCreate() {
        super.onCreate();
        // Any exception in this block is swallowed, which leaves every field after the failing
        // step null.
        try {
            keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null);
            keyboardHolder = new KeyboardHolder(this, this);
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // prefs must be set before the reads below, and loadPreferences also needs
            // defaultPrefs, so it runs after both. The registered listener runs
            // onSharedPreferenceChanged for every change to this file, including the service's own
            // writes.
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            serviceInstance = this;
            prefs.registerOnSharedPreferenceChangeListener(this);
            themeIndex = prefs.getInt("backgrounds", 0);
            inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            appPrefs = getSharedPreferences("Abn_My_Prefs", MODE_PRIVATE);
            loadPreferences();
            wordSeparators = getResources().getString(R.string.word_separators);
            specialSeparators = getResources().getString(R.string.special_separators);
            // The dictionary is shared between service instances and loaded in the background
            if(PrefixSearcher.instance==null) {
                final InputStream inputStream = getResources().openRawResource(R.raw.abadict);
                PrefixSearcher searcher = new PrefixSearcher();
                searcher.root = new TrieNode(null);
                new DictionaryLoadTask(searcher, 0).execute(new InputStream[]{inputStream});
                // The instance is published as soon as the load task starts, not when it finishes,
                // so later service instances reuse this trie instead of reading the raw resource
                // again.
                PrefixSearcher.instance = searcher;
            }
            dictionary = PrefixSearcher.instance;
            commonWords.addAll(Arrays.asList("the", "of", "and", "to", "in", "for", "is", "on", "that", "by", "with", "this", "i"));
        } catch (Exception e){
        }
    }

    @Override public final View onCreateInputView() {
        // onStartInputView calls this method on each input start, so the layout, keyboard view,
        // popup and button listeners are rebuilt every time; the two fields are cleared first.
        loadPreferences();
        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        keyboardLayout = null;
        keyboardView = null;
        // Themes 3 and 4 share layout4 and 18 to 20 share layout18; only themes 0 to 4 re-read
        // preferences here. themeIndex must be 0 to 20, since any other value leaves
        // keyboardLayout null for the lookup below.
        switch (themeIndex) {
            case 0:
                loadPreferences();
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null, false);
                break;
            case 1:
                loadPreferences();
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout3, null, false);
                break;
            case 2:
                loadPreferences();
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout1, null, false);
                break;
            case 3:
            case 4:
                loadPreferences();
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout4, null, false);
                break;
            case 5:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout5, null, false);
                break;
            case 6:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout6, null);
                break;
            case 7:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout7, null);
                break;
            case 8:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout8, null);
                break;
            case 9:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout9, null);
                break;
            case 10:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout10, null);
                break;
            case 11:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout11, null);
                break;
            case 12:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout12, null);
                break;
            case 13:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout13, null);
                break;
            case 14:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout14, null);
                break;
            case 15:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout15, null);
                break;
            case 16:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout16, null);
                break;
            case 17:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                break;
            case 18:
            case 19:
            case 20:
                keyboardLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout18, null);
                break;
            default:
                break;
        }
        // Every layout must contain the view ids looked up below, mainkeybardview first; keyboard
        // actions reach onKey through this listener.
        keyboardView=keyboardLayout.findViewById(R.id.mainkeybardview);
        keyboardView.setOnKeyboardActionListener(this);
        // Feedback and prediction toggles are re-read on each rebuild, so preference changes take
        // effect at the next input start.
        vibrateOnKey = prefs.getBoolean("prefVibrate", false);
        soundOnKey = prefs.getBoolean("prefSound", true);
        keyPreview = prefs.getBoolean("prefKeyPreview", true);
        autoComplete = prefs.getBoolean("prefAutoComplate", false);
        predictionOn = prefs.getBoolean("prefPrediction", true);

        suggestionList=keyboardLayout.findViewById(R.id.suggessin_prediction_re);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestionList.setLayoutManager(layoutManager);
        suggestions = new ArrayList();
        topButtons = (LinearLayout) keyboardLayout.findViewById(R.id.buttons_top);
        // length counts the text already in the field; when there is no connection or no extracted
        // text the exception leaves it at 0, and the field is treated as empty.
        int length = 0;
        try {
            InputConnection inputConnection = getCurrentInputConnection();
            ExtractedTextRequest request = new ExtractedTextRequest();
            ExtractedText extractedText = inputConnection.getExtractedText(request, 0);

            length = extractedText.text.toString().length();
        } catch (Exception e) {
        }
        // Layout choice: phoneMode gives phoneKeyboard; inputLanguage 1 gives emailKeyboardA in
        // email fields or englishAlphaKeyboard, shifted only for an empty field, so a field
        // already holding "Hi" starts lower case; inputLanguage 0 gives bengaliEmailKeyboard or
        // alphaKeyboardA. The keyboards must already exist from onInitializeInterface.
        if (phoneMode){
            keyboardView.setKeyboard(phoneKeyboard);
        }else if (inputLanguage!=0) {
            if (emailMode) {
                hideSuggestions();
                keyboardView.setKeyboard(emailKeyboardA);
                keyboardView.setShifted(false);
                shifted = false;
            } else {
                if (length > 0) {
                    keyboardView.setKeyboard(englishAlphaKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                } else {
                    keyboardView.setKeyboard(englishAlphaKeyboard);
                    keyboardView.setShifted(true);
                    shifted = true;
                }
            }
        }else {
            if (emailMode) {
                keyboardView.setKeyboard(bengaliEmailKeyboard);
                hideSuggestions();
            } else {
                keyboardView.setKeyboard(alphaKeyboardA);
            }
        }

        // The candidates view is rebuilt along with the input view, which also re-reads themeIndex
        // for the suggestion colour.
        setCandidatesView(onCreateCandidatesView());
        keyboardView.setPreviewEnabled(false);

        AbaKeyboardView anchor = keyboardView;
        // The emoji popup is anchored on the keyboard view and its pager holds six pages. Page 0
        // is a grid over the recent-emoji store; pages 1 to 5 take the smiley, nature, objects,
        // cars and symbols arrays, in the order the tabs below use.
        EmojiPopup emoji = new EmojiPopup(this);
        emoji.lastSelectedTab = -1;
        emoji.pendingOpen = emoji.opened = Boolean.FALSE;
        emoji.context = this;
        emoji.view = anchor;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.emojicons, null, false);
        emoji.emojisPager = (ViewPager) v.findViewById(R.id.emojis_pager);
        emoji.emojisPager.setOnPageChangeListener(emoji);
        EmojiCategoryPage[] pages = new EmojiCategoryPage[6];
        EmojiStoreGridPage baseChild = new EmojiStoreGridPage(this,null,null,emoji);
        View view = baseChild.rootView;
        EmojiStore store = EmojiStore.of(view.getContext());
        Context ctx = view.getContext();
        EmojiAdapter emojiAdapter = new EmojiAdapter(ctx, R.layout.emojicon_item, store);
        baseChild.adapter = emojiAdapter;
        emojiAdapter.clickListener = new ItemClickListener(16,baseChild);
        GridView gridView = (GridView) view.findViewById(R.id.Emoji_GridView);
        gridView.setAdapter(emojiAdapter);
        pages[0] = baseChild;
        pages[1] = new EmojiCategoryPage(this, EmojiSmileys.emojis,emoji,emoji);
        pages[2] = new EmojiCategoryPage(this, EmojiNature.emojis,emoji,emoji);
        pages[3] = new EmojiCategoryPage(this, EmojiObjects.emojis,emoji,emoji);
        pages[4] = new EmojiCategoryPage(this, EmojiCars.emojis,emoji,emoji);
        pages[5] = new EmojiCategoryPage(this, EmojiSymbols.emojis,emoji,emoji);
        List categoryContentPages = Arrays.asList(pages);
        EmojiPagerAdapter adapterHead = new EmojiPagerAdapter();
        new DataSetObservable();
        adapterHead.pages = categoryContentPages;
        emoji.emojisPager.setAdapter(adapterHead);

        // Tab i gets an EmojiTabListener with index i, so the order of these ids must match the
        // page order above.
        emoji.tabElements = new View[6];
        emoji.tabElements[0] = v.findViewById(R.id.emojis_tab_0_recents);
        emoji.tabElements[1] = v.findViewById(R.id.emojis_tab_1_people);
        emoji.tabElements[2] = v.findViewById(R.id.emojis_tab_2_nature);
        emoji.tabElements[3] = v.findViewById(R.id.emojis_tab_3_objects);
        emoji.tabElements[4] = v.findViewById(R.id.emojis_tab_4_cars);
        emoji.tabElements[5] = v.findViewById(R.id.emojis_tab_5_punctuation);
        for (int i = 0; i < emoji.tabElements.length; i++) {
            emoji.tabElements[i].setOnClickListener(new EmojiTabListener(emoji, i));
        }
        // EmojiClickHandler gets mode 0 for the backspace view, wrapped in a touch listener, and
        // mode 1 for the abc view's click.
        View backButton = v.findViewById(R.id.emojis_backspace);
        backButton.setOnTouchListener(new EmojiTouchListener(new EmojiClickHandler(emoji, 0)));
        v.findViewById(R.id.abc_keyboard).setOnClickListener(new EmojiClickHandler(emoji, 1));

        emoji.recents = EmojiStore.of(v.getContext());
        SharedPreferences p = emoji.recents.context.getSharedPreferences("emojicon", MODE_PRIVATE);
        // The page saved as "recent_page" in the "emojicon" preferences reopens; page 0 with no
        // recent emoji falls back to page 1. Page 0 goes through selectTab, other pages are set on
        // the pager without animation.
        int recentPage = p.getInt("recent_page", 0);
        if(recentPage == 0 && emoji.recents.size() == 0) recentPage = 1;
        if (recentPage == 0) {
            emoji.selectTab(recentPage);
        } else {
            ViewPager pager = emoji.emojisPager;
            pager.setCurrentItem(recentPage, false);
        }

        emoji.setContentView(v);
        emoji.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        emoji.setWidth((int) getResources().getDimension(R.dimen.keyboard_height));
        emoji.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        emojiPopup = emoji;

        // The popup follows the keyboard's layout changes
        emoji.view.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(5, emoji));
        // Final size: width MATCH_PARENT and the current keyboard's height, so the popup
        // covers the key area. This replaces the size set above.
        int height = keyboardView.getKeyboard().getHeight();
        emojiPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        emojiPopup.setHeight(height);

        // Each tool button gets a KeyboardActionListener with its own index, 0 to 5, which selects
        // the action inside that listener; the theme button uses ThemeClickListener and the toggle
        // button an ActionClickListener that also receives the button itself.
        settingsButton = (ImageView) keyboardLayout.findViewById(R.id.ade_settings_click);
        copyButton = (ImageView) keyboardLayout.findViewById(R.id.gd_wrds_cpy);
        fontButton = (ImageView) keyboardLayout.findViewById(R.id.font_screen);
        settingsButton.setOnClickListener(new KeyboardActionListener(this, 0));
        copyButton.setOnClickListener(new KeyboardActionListener(this, 1));
        fontButton.setOnClickListener(new KeyboardActionListener(this, 2));

        EditorInfo info = getCurrentInputEditorInfo();
        String packageName = info.packageName;
        settingsButton = (ImageView) keyboardLayout.findViewById(R.id.ade_settings_click);
        ImageView toolsButton3 = (ImageView) keyboardLayout.findViewById(R.id.btnVoice);
        toolsButton3.setOnClickListener(new KeyboardActionListener(this, 3));
        ImageView toolsButton4 = (ImageView) keyboardLayout.findViewById(R.id.emji_sticks);
        toolsButton4.setOnClickListener(new KeyboardActionListener(this, 4));
        ImageView toolsButton5 = (ImageView) keyboardLayout.findViewById(R.id.famus_wrds);
        toolsButton5.setOnClickListener(new KeyboardActionListener(this, 5));

        ImageView toolsButton6 = (ImageView) keyboardLayout.findViewById(R.id.esyThemeId);
        toolsButton6.setOnClickListener(new ThemeClickListener(5, this));

        Button button = (Button) keyboardLayout.findViewById(R.id.toggleButton);
        button.setOnClickListener(new ActionClickListener(this, 0, button));
        keyboardLayout.findViewById(R.id.rate_keyboard).setOnClickListener(new ViewActionListener(keyboardHolder, 0));

        // Preview stays off between presses; onPress turns it on for each eligible key and
        // onRelease turns it off.
        keyboardView.setPreviewEnabled(false);

        return keyboardLayout;
    }

    @Override
    public final void onInitializeInterface() {
        // The first call always builds, since alphaKeyboardA is still null and lastMaxWidth stays
        // 0. A second call at width 1080 finds 1080 unequal to 0, records it and rebuilds; a third
        // call at 1080 returns at once.
        if (alphaKeyboardA != null) {
            // Configuration changes can happen after the keyboard gets recreated,
            // so we need to be able to re-build the keyboards if the available
            // space has changed.
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) return;
            lastMaxWidth = displayWidth;
        }

        alphaKeyboardA = new CustomKeyboard(this, R.xml.afg_ab_a);
        alphaKeyboardB = new CustomKeyboard(this, R.xml.afg_ab_b);
        symbolsKeyboardA = new CustomKeyboard(this, R.xml.afg_ab_symbols_a);
        symbolsKeyboardB = new CustomKeyboard(this, R.xml.afg_ab_symbols_b);
        famousWordsKeyboardB = new CustomKeyboard(this, R.xml.afg_famous_word_b);
        famousWordsKeyboardB2 = new CustomKeyboard(this, R.xml.afg_famous_word_b);
        englishSymbolsKeyboardA = new CustomKeyboard(this, R.xml.afg_ab_symbols_eng_a);
        englishSymbolsKeyboardB = new CustomKeyboard(this, R.xml.afg_ab_symbols_eng_b);
        englishAlphaKeyboard = new CustomKeyboard(this, R.xml.eng_ab_a);
        englishAcKeyboard = new CustomKeyboard(this, R.xml.eng_ab_ac);
        englishAcsKeyboard = new CustomKeyboard(this, R.xml.eng_ab_acs);
        smileyKeyboard = new CustomKeyboard(this, R.xml.afg_smily_icon_new_keyboard);
        emojiKeyboard = new CustomKeyboard(this, R.xml.afg_ab_emoji_we);
        famousWordsKeyboardA = new CustomKeyboard(this, R.xml.afg_famous_word_a);
        // numbersKeyboard and phoneKeyboard, like the two famous-word B pages, load the same XML
        // as separate objects; onKey compares keyboards by identity, so each object marks a
        // different state.
        numbersKeyboard = new CustomKeyboard(this, R.xml.keyboard_nums);
        bengaliEmailKeyboard = new CustomKeyboard(this, R.xml.keyyboard_bengali_email_a);
        bengaliEmailKeyboardB = new CustomKeyboard(this, R.xml.keyboard_bengali_email_b);
        phoneKeyboard = new CustomKeyboard(this, R.xml.keyboard_nums);
        emailKeyboardA = new CustomKeyboard(this, R.xml.eng_keyboard_email_a);
        emailKeyboardC = new CustomKeyboard(this, R.xml.eng_keyboard_email_c);
        new CustomKeyboard(this, R.xml.eng_keyboard_email_shift);
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        // Dispatch order matters: the separator test runs first, so any code listed in
        // wordSeparators never reaches the later branches; negative function codes are cast to
        // char for that test.
        String separators = wordSeparators;
        char ch = (char) primaryCode;
        if (separators.contains(String.valueOf(ch))) {
            // A special separator goes through handleCharacter, which gives key feedback and
            // applies shift before ending the word; other separators commit the word here, without
            // feedback.
            if (specialSeparators.contains(String.valueOf(ch))) {
                handleCharacter(primaryCode);
                keyboardView.getKeyboard();
            } else {
                commitSuggestion(getCurrentInputConnection(), 0);
                // Newline goes out as an enter key event; a digit such as '0' (48) becomes 48 - 41
                // = 7, KEYCODE_0, and '9' (57) becomes 16, KEYCODE_9.
                if (primaryCode == 10) {
                    sendKeyCode(KeyEvent.KEYCODE_ENTER);
                } else if (primaryCode >= '0' && primaryCode <= '9') {
                    // Digits are sent as KEYCODE_0..KEYCODE_9
                    sendKeyCode(primaryCode - 41);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf(ch), 1);
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == -310) {
            handleBackspace();
        } else if (primaryCode == 10) {
            if (vibrateOnKey) {
                vibrateKey();
            }
            if (soundOnKey) {
                playClick();
            }
            InputConnection ic = getCurrentInputConnection();
            // The mask keeps the action bits and IME_FLAG_NO_ENTER_ACTION. A search field gives 3,
            // IME_ACTION_SEARCH; with the no-enter-action flag added the value becomes 0x40000003,
            // matches no action, and enter falls through to a plain newline.
            int action = getCurrentInputEditorInfo().imeOptions
                    & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            StringBuilder composing = this.composing;
            if (action == EditorInfo.IME_ACTION_GO || action == EditorInfo.IME_ACTION_SEARCH
                    || action == EditorInfo.IME_ACTION_SEND || action == EditorInfo.IME_ACTION_NEXT) {
                // The pending word is committed before the action runs, so the editor acts on the
                // full text.
                if (predictionOn) {
                    if (!isWordChar(primaryCode)) {
                        if (autoComplete) {
                            commitSuggestion(getCurrentInputConnection(), 0);
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                    } else {
                        composing.append(ch);
                        refreshCandidates();
                    }
                }
                ic.performEditorAction(action);
            } else if (action == EditorInfo.IME_ACTION_DONE) {
                if (predictionOn) {
                    try {
                        if (isWordChar(primaryCode)) {
                            composing.append(ch);
                            refreshCandidates();
                            ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                            return;
                        }
                        if (autoComplete) {
                            commitSuggestion(getCurrentInputConnection(), 0);
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
            } else if (predictionOn) {
                try {
                    if (isWordChar(primaryCode)) {
                        composing.append(ch);
                        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                        refreshCandidates();
                        return;
                    }
                    if (autoComplete) {
                        getCurrentInputConnection().commitText(composing, 1);
                    } else {
                        getCurrentInputConnection().commitText(composing, 1);
                    }
                    commitCodePoint(primaryCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getCurrentInputConnection().commitText(composing, 1);
                commitCodePoint(primaryCode);
            }
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (vibrateOnKey) {
                vibrateKey();
            }
            if (soundOnKey) {
                playClick();
            }
            // Both chains below test the same page captured before any change, and each page
            // appears in only one chain, so one press moves the view at most once.
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                CustomKeyboard current = view.getKeyboard();
                CustomKeyboard english = englishAlphaKeyboard;
                // On the English page: shifted goes back to unshifted; unshifted opens the capital
                // page (emailKeyboardC in email fields) with autoCapitalize false, so the next
                // capital letter returns to the English page, giving a one-shot shift.
                if (current == english) {
                    if (shifted) {
                        keyboardView.setKeyboard(english);
                        keyboardView.setShifted(false);
                        autoCapitalize = false;
                        shifted = false;
                    } else {
                        keyboardView.setKeyboard(emailMode ? emailKeyboardC : englishAcKeyboard);
                        autoCapitalize = false;
                    }
                } else if (current == englishAcKeyboard) {
                    keyboardView.setKeyboard(english);
                    autoCapitalize = false;
                } else if (current == englishSymbolsKeyboardA) {
                    keyboardView.setKeyboard(phoneMode ? phoneKeyboard : englishSymbolsKeyboardB);
                }

                CustomKeyboard emailA = emailKeyboardA;
                if (current == emailA) {
                    if (shifted) {
                        keyboardView.setKeyboard(emailA);
                        keyboardView.setShifted(false);
                        autoCapitalize = false;
                        shifted = false;
                        return;
                    }
                    keyboardView.setKeyboard(emailKeyboardC);
                    autoCapitalize = false;
                } else if (current == emailKeyboardC) {
                    keyboardView.setKeyboard(emailA);
                    autoCapitalize = false;
                } else if (current == null) {
                    keyboardView.setKeyboard(phoneMode ? phoneKeyboard : null);
                } else if (current == englishSymbolsKeyboardB) {
                    keyboardView.setKeyboard(phoneMode ? phoneKeyboard : englishSymbolsKeyboardA);
                } else if (current == symbolsKeyboardA) {
                    keyboardView.setKeyboard(phoneMode ? phoneKeyboard : symbolsKeyboardB);
                } else if (current == symbolsKeyboardB) {
                    keyboardView.setKeyboard(phoneMode ? phoneKeyboard : symbolsKeyboardA);
                } else if (current == alphaKeyboardA) {
                    keyboardView.setKeyboard(alphaKeyboardB);
                    shiftPending = true;
                } else if (current == alphaKeyboardB) {
                    keyboardView.setKeyboard(alphaKeyboardA);
                    shiftPending = false;
                } else if (current == bengaliEmailKeyboard) {
                    keyboardView.setKeyboard(bengaliEmailKeyboardB);
                } else if (current == bengaliEmailKeyboardB) {
                    keyboardView.setKeyboard(bengaliEmailKeyboard);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Cancel commits the pending word before hiding, so nothing typed is lost; closing
            // dismisses any open key pop-up.
            commitSuggestion(getCurrentInputConnection(), 0);
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -22) {
            toggleSymbols();
        } else if (primaryCode == -11) {
            // Caps lock: autoCapitalize true keeps capital letters from sending the view back to
            // englishAlphaKeyboard in the final branch.
            keyboardView.setKeyboard(englishAcsKeyboard);
            autoCapitalize = true;
        } else if (primaryCode == -315) {
            // Switches to English capitals and stores inputLanguage 1; in email fields the email
            // page replaces the capital page straight away.
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(englishAcKeyboard);
                saveInputLanguage(1);
                keyboardView.setKeyboard(emailMode ? emailKeyboardA : englishAcKeyboard);
                saveInputLanguage(1);
                inputLanguage = 1;
                shiftPending = false;
            }
        } else if (primaryCode == -12) {
            switchToEnglish(primaryCode);
        } else if (primaryCode == -15) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(englishAlphaKeyboard);
                saveInputLanguage(1);
                keyboardView.setKeyboard(emailMode ? emailKeyboardA : englishAlphaKeyboard);
                saveInputLanguage(1);
                inputLanguage = 1;
                shiftPending = false;
            }
        } else if (primaryCode == -14) {
            // Back to the alphaKeyboardA family, stored as inputLanguage 0 so later input starts
            // use it.
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(alphaKeyboardA);
                saveInputLanguage(0);
                inputLanguage = 0;
                shiftPending = false;
            }
        } else if (primaryCode == -100) {
            // Page cycle: alphaKeyboardA and alphaKeyboardB toggle, the first with a one-shot
            // shift; symbolsKeyboardA leads to symbolsKeyboardB and then famousWordsKeyboardB; the
            // smiley page returns to symbolsKeyboardA; famousWordsKeyboardA opens alphaKeyboardB
            // without the one-shot flag. The emoji page stays as it is.
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                CustomKeyboard current = view.getKeyboard();
                if (current == alphaKeyboardA) {
                    keyboardView.setKeyboard(alphaKeyboardB);
                    shiftPending = true;
                } else if (current == alphaKeyboardB) {
                    keyboardView.setKeyboard(alphaKeyboardA);
                } else if (current == symbolsKeyboardA) {
                    keyboardView.setKeyboard(symbolsKeyboardB);
                } else if (current == symbolsKeyboardB) {
                    keyboardView.setKeyboard(famousWordsKeyboardB);
                } else if (current == smileyKeyboard) {
                    keyboardView.setKeyboard(symbolsKeyboardA);
                } else if (current == emojiKeyboard) {
                    keyboardView.setKeyboard(emojiKeyboard);
                } else if (current == famousWordsKeyboardA) {
                    keyboardView.setKeyboard(alphaKeyboardB);
                    shiftPending = false;
                }
            }
        } else if (primaryCode == -200) {
            // numbersKeyboard is chosen only in phoneMode and off the three English letter pages;
            // otherwise the English symbols page opens.
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                CustomKeyboard current = view.getKeyboard();
                if (current != englishAlphaKeyboard && current != englishAcKeyboard
                        && current != englishAcsKeyboard && phoneMode) {
                    keyboardView.setKeyboard(numbersKeyboard);
                } else {
                    keyboardView.setKeyboard(englishSymbolsKeyboardA);
                }
            }
        } else if (primaryCode == -800) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(symbolsKeyboardA);
            }
        } else if (primaryCode == -300) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(emojiKeyboard);
            }
        } else if (primaryCode == -402) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(famousWordsKeyboardA);
            }
        } else if (primaryCode == -301) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(famousWordsKeyboardA);
            }
        } else if (primaryCode == -16) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service, not
            // from an activity.
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (primaryCode == -999) {
            showEmojiPopup();
        } else if (primaryCode == -87) {
            // onText commits the pending word and ".com" as one batch edit.
            onText(".com");
        } else if (primaryCode == -16) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (primaryCode == -17) {
            // Cycles through the keyboard backgrounds
            SharedPreferences.Editor editor = prefsEditor = prefs.edit();
            int current = themeIndex;
            // themeIndex runs 0 to 9 and wraps: 4 becomes 5, 9 becomes 0. commit writes the value
            // before returning, and onCreateInputView also reads it to pick the layout at the next
            // input start.
            if (current < 9) {
                setBackground(themeIndex = current + 1);
                prefsEditor.putInt("backgrounds", themeIndex);
            } else {
                themeIndex = 0;
                editor.putInt("backgrounds", 0);
                setBackground(themeIndex);
            }
            prefsEditor.commit();
        } else if (primaryCode == -17) {
            if (primaryCode >= 65 && primaryCode <= 90 && !autoCapitalize) {
                switchToEnglish(primaryCode);
            }
            if (shiftPending) {
                if (emailMode) {
                    keyboardView.setKeyboard(bengaliEmailKeyboard);
                    shiftPending = false;
                } else {
                    keyboardView.setKeyboard(alphaKeyboardA);
                    shiftPending = true;
                }
            }
            handleCharacter(primaryCode);
        } else if (primaryCode == -321) {
            showEmojiPopup();
        } else if (primaryCode == -111) {
            AbaKeyboardView view = keyboardView;
            if (view != null) {
                view.getKeyboard();
                keyboardView.setKeyboard(symbolsKeyboardA);
            }
        } else if (primaryCode == -112) {
            keyboardView.setKeyboard(symbolsKeyboardB);
        } else if (primaryCode == -1800) {
            keyboardView.setKeyboard(famousWordsKeyboardB2);
        } else if (primaryCode == -115) {
            keyboardView.setKeyboard(alphaKeyboardA);
        } else if (primaryCode == -113) {
            keyboardView.setKeyboard(englishSymbolsKeyboardA);
        } else {
            // Upper case Latin letters switch over to the English layout
            if (primaryCode >= 65 && primaryCode <= 90 && !autoCapitalize) {
                // Codes 65 to 90 are 'A' to 'Z'; with autoCapitalize set by caps lock the view
                // stays on the capital page.
                switchToEnglish(primaryCode);
            }
            // shiftPending makes the Indonesian shifted page one-shot. The view goes back to
            // alphaKeyboardA before the character is handled, but the code already came from the
            // alphaKeyboardB key, so this character keeps its shifted form. The flag clears here,
            // so later pages keep their characters.
            if (shiftPending) {
                if (!emailMode) {
                    keyboardView.setKeyboard(alphaKeyboardA);
                } else {
                    keyboardView.setKeyboard(bengaliEmailKeyboard);
                }
                shiftPending = false;
            }
            // The character itself is composed or committed by handleCharacter after the page
            // change.
            handleCharacter(primaryCode);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every change, whatever the key, reloads all toggles and the font; the listener is
        // registered only on prefs, so both objects refer to the same file. Writes from this
        // service, such as saveInputLanguage and the background cycle, also arrive here.
        vibrateOnKey = sharedPreferences.getBoolean("prefVibrate", false);
        soundOnKey = prefs.getBoolean("prefSound", true);
        keyPreview = prefs.getBoolean("prefKeyPreview", true);
        autoComplete = prefs.getBoolean("prefAutoComplate", false);
        predictionOn = prefs.getBoolean("prefPrediction", true);
        // themeIndex is reloaded as well, but the layout and colours follow it only at the next
        // onCreateInputView.
        loadPreferences();
    }

    @Override public final void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
        currentInfo = info;
        // The previous field's buffer is dropped, not committed, and the candidates view is
        // hidden.
        composing.setLength(0);
        updateCandidateBar();
        if (!restarting) {
            // Clear shift states.
            metaState = 0;
        }
        SpeechRecognizer sr = SpeechRecognizer.createSpeechRecognizer(this);
        sr.setRecognitionListener(new SpeechRecognitionListener(this));
        // Defaults for the new field; the class switch below then narrows them.
        predictionOn = true;
        fullscreenCompletions = false;
        completionInfos = null;
        EditorInfo startInfo = currentInfo;
        // The switch uses only the class bits of inputType: text, then number, phone and date as
        // one case.
        switch (startInfo.inputType & EditorInfo.TYPE_MASK_CLASS) {
            case EditorInfo.TYPE_CLASS_TEXT:
                phoneMode = Boolean.FALSE;
                // currentKeyboard only decides which keyboard object gets the enter icon below;
                // the view's page is chosen in onCreateInputView.
                currentKeyboard = inputLanguage == 0 ? alphaKeyboardA : englishAlphaKeyboard;
                predictionOn = prefs.getBoolean("prefPrediction", true);
                int variation = currentInfo.inputType & EditorInfo.TYPE_MASK_VARIATION;
                inputVariation = variation;
                // Prediction starts from the preference and is turned off for passwords, email
                // addresses, URIs, filters, auto-complete fields and web text fields; of these
                // only email sets emailMode.
                if (variation == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    predictionOn = false;
                }
                if (variation == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == EditorInfo.TYPE_TEXT_VARIATION_URI
                        || variation == EditorInfo.TYPE_TEXT_VARIATION_FILTER) {
                    predictionOn = false;
                }
                if(variation == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS){
                    emailMode = true;
                    hideSuggestions();
                }else{
                    emailMode = false;
                }
                // Fields that offer their own completions get none from the dictionary; their list
                // is used only in fullscreen, where onDisplayCompletions fills the candidates bar.
                if ((currentInfo.inputType & EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionOn = false;
                    fullscreenCompletions = isFullscreenMode();
                }
                // In web text fields autoCapitalize follows getCursorCapsMode on the English page,
                // but the view is still set unshifted; other text fields go through
                // updateShiftState.
                if (inputVariation == EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                    predictionOn = false;
                    EditorInfo attribute = currentInfo;
                    if (attribute != null) {
                        AbaKeyboardView view = keyboardView;
                        if (view != null && englishAlphaKeyboard == view.getKeyboard()) {
                            EditorInfo ei = getCurrentInputEditorInfo();
                            autoCapitalize = ei != null && ei.inputType != InputType.TYPE_NULL
                                    && getCurrentInputConnection().getCursorCapsMode(attribute.inputType) != 0;
                            if (attribute.inputType == EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                                autoCapitalize = false;
                            }
                            if (!emailMode) {
                                keyboardView.setShifted(false);
                            }
                        }
                    }
                } else {
                    updateShiftState(currentInfo);
                }
                break;
            case EditorInfo.TYPE_CLASS_NUMBER:
            case EditorInfo.TYPE_CLASS_PHONE:
            case EditorInfo.TYPE_CLASS_DATETIME:
                // Number, phone and date fields use phoneKeyboard and drop any pending one-shot
                // shift; emailMode is left as it was.
                phoneMode = Boolean.TRUE;
                currentKeyboard = phoneKeyboard;
                shiftPending = false;
                break;
            case 33:
            case 209:
                currentKeyboard = inputLanguage == 0 ? bengaliEmailKeyboard : emailKeyboardA;
                emailMode = true;
                break;
            default:
                // Other classes keep the emailMode of the previous field when picking the layout.
                phoneMode = Boolean.FALSE;
                if (inputLanguage==0) {
                    if (emailMode){
                        currentKeyboard = bengaliEmailKeyboard;
                    }else if (!emailMode){
                        currentKeyboard = alphaKeyboardA;
                    }
                }else{
                    if (emailMode){
                        currentKeyboard = emailKeyboardA;
                    }else if (!emailMode){
                        currentKeyboard = englishAlphaKeyboard;
                    }
                }
                try {
                    updateShiftState(startInfo);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
        // Update the icon on the enter key, depending on what the application
        // says it will do.
        CustomKeyboard keyboard = currentKeyboard;
        Resources res = getResources();
        int ime = currentInfo.imeOptions;
        // Only the enterKey of currentKeyboard is changed; other keyboard objects keep the icon
        // they had. The label is cleared so the view draws the icon.
        Keyboard.Key enterKey = keyboard.enterKey;
        if (enterKey != null) {
            Drawable icon;
            // Same mask as in onKey: GO shows a check mark, NEXT a tab, SEARCH a search icon, SEND
            // a send icon; DONE, no action, or the no-enter-action flag give the plain enter icon.
            switch (ime & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    enterKey.iconPreview = null;
                    icon = res.getDrawable(R.drawable.check_24px);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    icon = res.getDrawable(R.drawable.keyboard_tab_24px);
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    icon = res.getDrawable(R.drawable.search_24px);
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    icon = res.getDrawable(R.drawable.ic_send_img);
                    break;
                default:
                    icon = res.getDrawable(R.drawable.enter);
                    break;
            }
            enterKey.icon = icon;
            keyboard.enterKey.label = null;
        }
    }

    @Override public final void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        // The batch edit lets the editor see the word commit and the text as one change; the shift
        // state is then updated for the new cursor position.
        ic.beginBatchEdit();
        commitSuggestion(ic, 0);
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void saveInputLanguage(int language) {
        (prefsEditor = prefs.edit()).putInt("INPUT_LANGUAGE", language);
        // commit writes synchronously, and the change also triggers onSharedPreferenceChanged on
        // this service.
        prefsEditor.commit();
    }

    // The candidates bar shows the list; its emptiness decides whether the candidates view is
    // shown.
    public final void showCandidates(List completions, boolean typedWordValid, boolean haveMinimalSuggestion) {
        PrintStream out = System.out;
        out.println("completions>> " + completions);
        out.println("wordChoices>> null");
        out.println("completions>> " + typedWordValid);
        out.println("typedWordValid>> " + haveMinimalSuggestion);
        if (wordsBar != null) {
            // The bar gets its own copy of the list, so later changes to suggestions do not alter
            // what it draws; invalidate makes it redraw.
            wordsBar.suggestions = completions == null ? null : new ArrayList(completions);
            wordsBar.invalidate();
        }
        setCandidatesViewShown(completions != null && completions.size() > 0);
    }

    public final void showSuggestions() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.VISIBLE);
                topButtons.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Plays the system key-click effect at volume 0.5 through AudioManager.
    public final void playClick() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    @Override public final void swipeDown() {
        // Same as the cancel key: the pending word is committed before the window hides.
        commitSuggestion(getCurrentInputConnection(), 0);
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override public final void swipeRight() {
        // Only fullscreen app completions are picked by a swipe; dictionary suggestions are not.
        if (fullscreenCompletions) {
            pickCompletion(0);
        }
    }

    /**
     * Translates hardware key events into characters passed on to onKey.
     */
    public final boolean translateKeyDown(int keyCode, KeyEvent event) {
        StringBuilder composing = this.composing;
        try {
            // The meta state is updated for this key, used to read the character, then adjusted so
            // a one-shot shift or alt from a previous key is used up by this press.
            metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
            int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            InputConnection ic = getCurrentInputConnection();
            if (c != 0 && ic != null) {
                // A dead key returns its accent with the COMBINING_ACCENT bit set; the mask keeps
                // only the accent character.
                if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    c &= KeyCharacterMap.COMBINING_ACCENT_MASK;
                }
                if (composing.length() <= 0 || emailMode) {
                    hideSuggestions();
                } else {
                    showSuggestions();
                    // getDeadChar combines the last composed character, taken as the accent, with
                    // this one, for example U+00B4 (acute) and 'e' into 'é'; the accent is then
                    // removed from the buffer and the combined character is handled instead.
                    int accent = KeyEvent.getDeadChar(composing.charAt(composing.length() - 1), c);
                    if (accent != 0) {
                        composing.setLength(composing.length() - 1);
                        c = accent;
                    }
                }
                // The character then takes the same path as an on-screen key; keys that give no
                // character, or a missing connection, return false so onKeyDown falls back to the
                // base class.
                onKey(c, null);
                return true;
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public final void showTypedWord() {
        StringBuilder composing = this.composing;
        try {
            // Outside fullscreen completions the strip shows the typed word as its only entry, so
            // "ru" gives the list ["ru"]; an empty buffer, or emailMode, hides it.
            if (!fullscreenCompletions) {
                if (composing.length() <= 0) {
                    hideSuggestions();
                    showCompletions(null, false, false);
                } else if (!emailMode) {
                    showSuggestions();
                    ArrayList list = new ArrayList();
                    suggestions = list;
                    list.add(composing.toString());
                    showCompletions(suggestions, true, true);
                } else {
                    hideSuggestions();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void updateCandidateBar() {
        StringBuilder composing = this.composing;
        try {
            if (!fullscreenCompletions) {
                // Same rule as showTypedWord, for the candidates view: "ru" composed shows ["ru"]
                // and an empty buffer hides the view; with fullscreen completions the bar is left
                // to onDisplayCompletions.
                if(composing.length() > 0 ){
                    setCandidatesViewShown(true);
                    ArrayList list = new ArrayList();
                    suggestions = list;
                    list.add(composing.toString());
                    showCandidates(suggestions, true, true);
                    return;
                }
                setCandidatesViewShown(false);
                showCandidates(null, false, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void refreshCandidates() {
        InputConnection ic = getCurrentInputConnection();
        StringBuilder composing = this.composing;
        // Same steps as refreshSuggestions, but the re-cased matches go to the candidates bar
        // through showCandidates instead of the suggestion strip.
        ic.setComposingText(composing, 1);
        suggestions = dictionary.search(composing.toString().toLowerCase());
        for(int i = 0; i < suggestions.size(); i++){
            suggestions.set(i, matchTypedCase(composing.toString(), (String) suggestions.get(i)));
        }
        showCandidates(suggestions, true, true);
    }

    public final void updateShiftState(EditorInfo attribute) {
        // Acts only for inputLanguage 1 with englishAlphaKeyboard on the view; other pages get
        // their shift changes from onKey.
        if (attribute != null && inputLanguage==1) {
            if (keyboardView != null && englishAlphaKeyboard == keyboardView.getKeyboard()) {
                EditorInfo ei = getCurrentInputEditorInfo();

                // getCursorCapsMode is non-zero when the field's capitalization flags ask for a
                // capital at the cursor, for example at the start of a sentence in a field with
                // TYPE_TEXT_FLAG_CAP_SENTENCES.
                autoCapitalize = ei != null && ei.inputType != InputType.TYPE_NULL
                        && getCurrentInputConnection().getCursorCapsMode(attribute.inputType) != 0;
                if (autoCapitalize){
                    // An already shifted view is left alone, and email fields are never shifted by
                    // this method.
                    if (!shifted && !emailMode) {
                        keyboardView.setShifted(true);
                        shifted = true;
                    }
                }else {
                    try {
                        if (emailMode) {
                            return;
                        }
                        InputConnection inputConnection = getCurrentInputConnection();
                        ExtractedTextRequest request = new ExtractedTextRequest();
                        ExtractedText extractedText = inputConnection.getExtractedText(request, 0);

                        String text = extractedText.text.toString();
                        int length = text.length();
                        // A field with text is unshifted. An empty field is shifted, as an English
                        // field starts in onCreateInputView.
                        if (length > 0) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }
                    } catch (NullPointerException e) {
                        // When the field text cannot be read, the view toggles from its current
                        // state: shifted becomes unshifted and unshifted becomes shifted.
                        if (shifted || emailMode) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }
                    } catch (Exception e) {
                        if (shifted || emailMode) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }
                    }
                }
            }
        }
    }

    public final void vibrateKey() {
        // VibrationEffect exists from API 26 (O); older versions take the 70 ms duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(70L);
        }
    }

    @Override public final void onComputeInsets(InputMethodService.Insets outInsets) {
        super.onComputeInsets(outInsets);
        // Outside fullscreen the content inset is moved up to the visible top, so the editor's
        // window is laid out above everything the keyboard shows, candidates bar included.
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        InputConnection ic = getCurrentInputConnection();
        StringBuilder composing = this.composing;
        // The typed word is committed before the base class handles the change, so the letters
        // stay in the editor when the views are recreated.
        if (composing.length() > 0 && ic != null) {
            ic.commitText(composing, 1);
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final View onCreateCandidatesView() {
        try {
            loadPreferences();
            // The container comes from adf_mylayout, inflated with the application context; the
            // CandidateView is created in code and added to it at the end.
            LinearLayout container = (LinearLayout) LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.adf_mylayout, null).findViewById(R.id.wordsbar);

            wordsBar = new CandidateView(this);
            wordsBar.setService(this);

            if(composing.length() <= 0 || emailMode){
                hideSuggestions();
            }else{
                showSuggestions();
            }

            // Theme numbers 0 to 20 each map to a colour; any other value throws, the catch
            // returns null, and no candidates view is set.
            switch (themeIndex) {
                case 0:
                    suggestionColor=getResources().getColor(R.color.Black);
                    break;
                case 1:
                    suggestionColor=getResources().getColor(R.color.White);
                    break;
                case 2:
                    suggestionColor=getResources().getColor(R.color.th_color3);
                    break;
                case 3:
                    suggestionColor=getResources().getColor(R.color.th_color15);
                    break;
                case 4:
                    suggestionColor=getResources().getColor(R.color.th_color15);
                    break;
                case 5:
                    suggestionColor=getResources().getColor(R.color.th_color1);
                    break;
                case 6:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 7:
                    suggestionColor=getResources().getColor(R.color.th_color9);
                    break;
                case 8:
                    suggestionColor=getResources().getColor(R.color.th_color7);
                    break;
                case 9:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 10:
                    suggestionColor=getResources().getColor(R.color.th_color4);
                    break;
                case 11:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 12:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 13:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 14:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 15:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 16:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 17:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 18:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 19:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                case 20:
                    suggestionColor=getResources().getColor(R.color.white);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + themeIndex);
            }
            // Full width, wrapped height and a weight of 0.5 within the parent layout.
            container.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));

            container.addView(wordsBar);
            return container;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onDestroy() {
        transliterate = false;
        super.onDestroy();
    }

    @Override
    public final void onDisplayCompletions(CompletionInfo[] completions) {
        // The editor's completions are used only in fullscreen: the array is kept for
        // pickCompletion, and their texts, skipping null entries, fill the candidates bar. A null
        // array empties and hides it.
        if (fullscreenCompletions) {
            completionInfos = completions;
            if (completions == null) {
                showCandidates(null, false, false);
                return;
            }

            List<String> suggResults = new ArrayList<String>();
            for (int i = 0; i < completions.length; i++) {
                CompletionInfo ci = completions[i];
                if (ci != null)
                    suggResults.add(ci.getText().toString());
            }

            showCandidates(suggResults, true, true);
        }
    }

    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        // Leaving a field empties the buffer, hides the candidates view, resets currentKeyboard
        // and closes key pop-ups.
        composing.setLength(0);
        updateCandidateBar();
        setCandidatesViewShown(false);
        currentKeyboard = alphaKeyboardA;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Let the keyboard dismiss its own pop-up before the service handles back.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // While composing, delete from the composing text instead of the editor.
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            // Hardware enter is left to the editor, which types a newline or runs its action.
            case KeyEvent.KEYCODE_ENTER:
                return false;
            default:
                // Alt+Space types the word "android" as key events.
                if (keyCode == KeyEvent.KEYCODE_SPACE) {
                    if ((event.getMetaState()&KeyEvent.META_ALT_ON) != 0) {
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);

                            sendKeyCode(KeyEvent.KEYCODE_A);
                            sendKeyCode(KeyEvent.KEYCODE_N);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            sendKeyCode(KeyEvent.KEYCODE_R);
                            sendKeyCode(KeyEvent.KEYCODE_O);
                            sendKeyCode(KeyEvent.KEYCODE_I);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            return true;
                        }
                    }
                }
                // Other hardware keys are composed through translateKeyDown only while prediction
                // is on; otherwise, or when it returns false, the key goes to the base class.
                if (predictionOn && translateKeyDown(keyCode, event)) {
                    return true;
                }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Long presses follow the same rules as onKeyDown: back lets the keyboard close its pop-up
        // first, delete acts on the buffer while composing, enter is left to the editor and
        // Alt+Space types "android".
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            default:
                if (keyCode == KeyEvent.KEYCODE_SPACE) {
                    if ((event.getMetaState()&KeyEvent.META_ALT_ON) != 0) {
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);

                            sendKeyCode(KeyEvent.KEYCODE_A);
                            sendKeyCode(KeyEvent.KEYCODE_N);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            sendKeyCode(KeyEvent.KEYCODE_R);
                            sendKeyCode(KeyEvent.KEYCODE_O);
                            sendKeyCode(KeyEvent.KEYCODE_I);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            return true;
                        }
                    }
                }
                if (predictionOn && translateKeyDown(keyCode, event)) {
                    return true;
                }
        }

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (predictionOn) {
            // Key releases update the meta state only while prediction is on, the same condition
            // under which translateKeyDown reads it.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onPress(int primaryCode) {
        // Function keys, enter, space and the zero-width non-joiner show no preview
        if (primaryCode != -1
                && primaryCode != -2
                && primaryCode != -11
                && primaryCode != -12
                && primaryCode != -14
                && primaryCode != '\n'
                && primaryCode != ' '
                && primaryCode != -22
                && primaryCode != -315
                && primaryCode != -100
                && primaryCode != -200
                && primaryCode != -112
                && primaryCode != -111
                && primaryCode != -15
                && primaryCode != -16
                && primaryCode != 8204) {
            // -1 and -2 in the list above are Keyboard.KEYCODE_SHIFT and KEYCODE_MODE_CHANGE, and
            // the other negative codes are onKey's page-switch codes; for the remaining keys the
            // preview turns on only when the "prefKeyPreview" preference is set.
            try {
                if (keyPreview) {
                    keyboardView.setPreviewEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public final void onRelease(int primaryCode) {
        // Turning the preview off after every release leaves onPress as the only place that
        // enables it.
        keyboardView.setPreviewEnabled(false);
    }

    @Override public final void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // The input view is rebuilt from scratch for each field, picking up the theme, language
        // and modes set by onStartInput; closing dismisses pop-ups on the new view.
        transliterate = false;
        appPrefs.getString("picturePath", "0");
        setInputView(this.onCreateInputView());
        keyboardView.closing();
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        StringBuilder composing = this.composing;
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);
        try {
            // candidatesEnd is where the composing region ends: with "ru" composed at 0 to 2 the
            // cursor sits at 2, and a tap that moves it to 5 gives newSelStart 5, so the word is
            // dropped from the buffer and finishComposingText leaves the letters in the editor as
            // plain text.
            if (predictionOn || autoComplete) {
                // If the current selection in the text view changes, we should
                // clear whatever candidate text we have.
                if (composing.length() > 0 && (newSelStart != candidatesEnd
                        || newSelEnd != candidatesEnd)) {
                    if (!emailMode) {
                        showSuggestions();
                        composing.setLength(0);
                        showTypedWord();
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.finishComposingText();
                        }
                    } else {
                        hideSuggestions();
                    }
                }else if (composing.length() == 0) {
                    hideSuggestions();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void swipeLeft() {
        // A left swipe deletes like the backspace key, through the same composing rules.
        handleBackspace();
    }

    @Override public final void swipeUp() {
    }
}
