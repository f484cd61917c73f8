// Stand-in for the Fragmentation library (me.yokeyword:fragmentation): the animator type the app passes.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
