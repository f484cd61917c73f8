// Stand-in for the Fragmentation library (me.yokeyword:fragmentation), which no registry serves:
// only the members the app calls.
package me.yokeyword.fragmentation;

/** A fragment that the stand-in's SupportActivity and SupportFragment can load and start. */
public interface ISupportFragment {

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, android.os.Bundle data);
}
