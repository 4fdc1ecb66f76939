package work;

/** Names one piece of work. */
public final class WorkToken {
    public final String id;

    public WorkToken(String id) {
        this.id = id;
    }
}
