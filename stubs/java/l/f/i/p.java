package l.f.i;

/** Stand-in for the HTTP client's form POST entry point, which is not served here: see {@link r}. */
public class p extends r {

    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }
}
