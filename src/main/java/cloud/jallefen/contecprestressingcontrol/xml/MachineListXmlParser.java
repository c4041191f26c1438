/*
 * Declares an empty class in the xml package with no members.
 */
package cloud.jallefen.contecprestressingcontrol.xml;

public class MachineListXmlParser {
}
