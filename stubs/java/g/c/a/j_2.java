package g.c.a;

/** Stand-in for an unknown library's switch, called from App.onCreate: does nothing. */
public class j_2 {

    public static void i(boolean on) {
    }
}
