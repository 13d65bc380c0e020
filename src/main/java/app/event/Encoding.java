/*
 * Value object holding a required encoding name. Equality, hashing and the text form all come from
 * that one name, so instances with equal names work as the same map key.
 */
package app.event;

public final class Encoding {

  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode dereference name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;

    return (this.name.equals(that.name));
  }

  @Override
  public int hashCode() {
    int result = 1000003;
    result ^= name.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Encoding{"
        + "name=\"" + name + "\""
        + "}";
  }
}
