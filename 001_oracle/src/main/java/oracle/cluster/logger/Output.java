package oracle.cluster.logger;

/**
 * A destination the loggers write their lines to.
 */
public interface Output {

    public void print(String msg);

    public void close();

    /**
     * The trace logger checks this after opening and before printing.
     */
    public boolean isValidOutput();
}
