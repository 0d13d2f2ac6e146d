// Stand-in for client.Client, an unidentified library class whose Builder only AppHelper's unused
// constructor names (deps.md: no twin found).
package client;

public final class Client {
    public static final class Builder {
    }
}
