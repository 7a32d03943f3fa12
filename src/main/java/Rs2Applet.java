// Stand-in for the larger program's own class: it holds only the flag that these classes use.
class Rs2Applet {
    /**
     * Shared static flag, false until set.
     */
    static boolean toggled;
}
