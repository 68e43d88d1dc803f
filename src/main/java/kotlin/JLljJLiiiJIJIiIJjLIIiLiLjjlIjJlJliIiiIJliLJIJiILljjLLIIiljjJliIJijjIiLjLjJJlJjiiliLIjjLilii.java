package kotlin;

/**
 * An unsigned byte, kept as its raw eight bits.
 */
public final class JLljJLiiiJIJIiIJjLIIiLiLjjlIjJlJliIiiIJliLJIJiILljjLLIIiljjJliIJijjIiLjLjJJlJjiiliLIjjLilii {
    private final byte data;

    public JLljJLiiiJIJIiIJjLIIiLiLjjlIjJlJliIiiIJliLJIJiILljjLLIIiljjJliIJijjIiLjLjJJlJjiiliLIjjLilii(byte data) {
        this.data = data;
    }

    public byte QQQQpQqQQPPQQPppqqPqqpPpqppPPQPQQQpPpPpppqqpPPq() {
        return data;
    }
}
