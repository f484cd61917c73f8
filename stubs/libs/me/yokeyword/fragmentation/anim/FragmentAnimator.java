// Stand-in for the Fragmentation library (me.yokeyword:fragmentation): the animator type the app passes.
package me.yokeyword.fragmentation.anim;

/** Enter and exit animations of fragment transactions; 0 means none. */
public class FragmentAnimator {
    protected int enter;
    protected int exit;

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }
}
