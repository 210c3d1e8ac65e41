package db;

/**
 * Represents objects that can be initialized.
 */
public interface Initializable {

	void initialize();
}
