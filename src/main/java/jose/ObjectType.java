/*
 * Wraps a type name that serializes to a quoted, escaped JSON string. equals and hashCode both
 * lower-case the name, so "JWT" and "jwt" are equal and hash alike in hash-based collections.
 */
package jose;

import java.io.Serializable;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

public final class ObjectType implements JSONAware, Serializable {
	public ObjectType(String name){
		this.name = name;
	}

	@Override
	public String toJSONString() {
		return "\""+ JSONValue.escape(name)+"\"";
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ObjectType ? name.toLowerCase().equals(((ObjectType) o).name.toLowerCase()) : false;
	}

	public final String name;

	static {
		new ObjectType("JOSE");
		new ObjectType("JOSE+JSON");
		new ObjectType("JWT");
	}

	public String toString() {
		return name;
	}

	public int hashCode() {
		return name.toLowerCase().hashCode();
	}
}
