/*
 * Receives the emoji entry that ItemClickListener reports as picked in the popup.
 */
package callbacks;

import entries.Entry;

public interface OnEntryPickListener {
    void onEntryPicked(Entry entry);
}
