package a.p.c;

/**
 * Stand-in for a shrunk library class whose i() gives a description of the object.
 */
public class p {

    public String i() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }
}
