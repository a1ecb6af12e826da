/*
 * Holds one dictionary row: its id, the word in three language columns and a status flag, which
 * DictionaryDB sets to "b" when the row is bookmarked.
 */
package galnevia.com.uzbrusuzb;

public class Bean {

	public int id;
	public String tajik;
	public String russian;
	public String english;
	public String status;

	/**
	 * Leaves id at 0 and status null.
	 */
	public Bean(String tajik, String russian, String english) {
		this.tajik = tajik;
		this.russian = russian;
		this.english = english;
	}

	public Bean(int id, String tajik, String russian, String english,
			String status) {
		this.id = id;
		this.tajik = tajik;
		this.russian = russian;
		this.english = english;
		this.status = status;
	}

	/**
	 * Only tajik and english appear; id, russian and status are left out.
	 */
	@Override
	public String toString() {

		return "Bean [tajik=" + tajik + ", english=" + english + "]";
	}
}
